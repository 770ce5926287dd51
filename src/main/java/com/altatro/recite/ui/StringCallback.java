/*
 * Receives either a String result or an error code with its exception from a ResultCallback
 * operation for RalsaVelActivity. Native methods handle both outcomes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringCallback implements ResultCallback<String> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(188);
    }

    StringCallback(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int errcode, Exception e);

    @Override
    public native void onResult(String result);
}
