/*
 * Button click listener holding its DbImportFragment; DbImportCancelListener and
 * DbImportDialogListener each keep a reference back to it.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class DbImportButtonListener implements View.OnClickListener {

  final DbImportFragment fragment;

  static {
    NativeUtil.classes3Ini0(1653);
  }

  DbImportButtonListener(final DbImportFragment fragment) { this.fragment = fragment; }

  @Override public native void onClick(View v);
}
