package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import callback.AsyncResultCallback;
import app.util2.ConfirmAction;

class RegActionWithCallback implements ConfirmAction {

  final AsyncResultCallback callback;
  final Activity activity;

  static {
    NativeUtil.classes3Ini0(986);
  }

  RegActionWithCallback(AsyncResultCallback callback, Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public native void doConfirmAction(int which);

  @Override
  public native void doCancelAction();
}
