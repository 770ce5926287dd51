/*
 * Boolean callback bound to one SplashActivity. Its onResult is native, and the static initializer
 * runs NativeUtil.classes2Ini0 once before any instance exists.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SplashResultListener implements BooleanCallback {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes2Ini0(653);
    }

    SplashResultListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public native void onResult(boolean success, String data);
}
