/*
 * Adapts an Activity to the ConfirmAction interface; the confirm path, which receives a request
 * code, and the cancel path are both native methods.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmCallback implements ConfirmAction {
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(387);
    }

    ConfirmCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int requestCode);

    @Override
    public native void doCancelAction();
}
