/*
 * Confirm-or-cancel handler that accepts any Activity rather than one screen type; confirm, which
 * receives a choice index, and cancel are both native.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class RegActionCallback implements ConfirmAction {

  final Activity activity;

  static {
    NativeUtil.classes3Ini0(224);
  }

  RegActionCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public native void doConfirmAction(int which);

  @Override
  public native void doCancelAction();
}
