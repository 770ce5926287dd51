/*
 * BooleanCallback bound to a SplashActivity; its native onResult receives a success flag and a
 * result string.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SplashResultCallback implements BooleanCallback {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(622);
    }

    SplashResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String result);
}
