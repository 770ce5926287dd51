/*
 * ConfirmAction that pairs a BooleanCallback with an Activity, so its native confirm and cancel
 * methods have both to work with; it also runs NativeUtil.classes3Ini0 when loaded.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.util2.ConfirmAction;

class RegActionWithCallback implements ConfirmAction {

  final BooleanCallback callback;
  final Activity activity;

  static {
    NativeUtil.classes3Ini0(986);
  }

  RegActionWithCallback(BooleanCallback callback, Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public native void doConfirmAction(int which);

  @Override
  public native void doCancelAction();
}
