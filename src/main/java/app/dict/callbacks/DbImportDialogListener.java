/*
 * Dialog button listener tied to a DbImportButtonListener, like DbImportCancelListener. Holding
 * the parent lets its native onClick reach the import fragment.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DbImportDialogListener implements DialogInterface.OnClickListener {

  final DbImportButtonListener parent;

  static {
    NativeUtil.classes3Ini0(764);
  }

  DbImportDialogListener(final DbImportButtonListener parent) { this.parent = parent; }

  @Override public native void onClick(DialogInterface dialog, int which);
}
