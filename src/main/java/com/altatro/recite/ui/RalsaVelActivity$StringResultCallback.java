package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * ResultCallback for a String result. Both outcomes, the result text or a failure code with its
 * exception, go to native handlers that hold only the activity.
 */
class RalsaVelActivity$StringResultCallback implements ResultCallback<String> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1833);
    }

    RalsaVelActivity$StringResultCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String resultText);
}
