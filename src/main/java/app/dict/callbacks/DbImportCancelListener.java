/*
 * Dialog button listener that keeps the DbImportButtonListener that built it, which gives the
 * native onClick a path to that listener's fragment.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DbImportCancelListener implements DialogInterface.OnClickListener {

  final DbImportButtonListener parent;

  static {
    NativeUtil.classes3Ini0(1406);
  }

  DbImportCancelListener(final DbImportButtonListener parent) { this.parent = parent; }

  @Override public native void onClick(DialogInterface dialog, int which);
}
