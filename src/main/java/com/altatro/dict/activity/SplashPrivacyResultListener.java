/*
 * BooleanCallback that keeps the SplashActivity it was built with, so the native onResult, which
 * receives an accepted flag and a message, can act on that splash screen.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SplashPrivacyResultListener implements BooleanCallback {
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
