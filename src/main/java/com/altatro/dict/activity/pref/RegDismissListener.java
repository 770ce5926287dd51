/*
 * Dialog button listener holding a RegActivity; its onClick, which gets the dialog and the button
 * index, is a native method.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegDismissListener implements DialogInterface.OnClickListener {

  final RegActivity activity;

  static {
    NativeUtil.classes3Ini0(1289);
  }

  RegDismissListener(final RegActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
