/*
 * Dialog button handler for a RegActivity whose onClick, given the dialog and pressed button, is a
 * native method.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegCancelListener implements DialogInterface.OnClickListener {

  final RegActivity activity;

  static {
    NativeUtil.classes3Ini0(837);
  }

  RegCancelListener(final RegActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
