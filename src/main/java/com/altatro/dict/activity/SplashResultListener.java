package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import result.ResultCallback;

class SplashResultListener implements ResultCallback {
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
