package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class SplashPrivacyResultListener implements ResultCallback {
    final SplashActivity activity;

    static {
        NativeUtil.classes3Ini0(1636);
    }

    SplashPrivacyResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public native void onResult(boolean accepted, String message);
}
