/*
 * Receives a success flag and an error message on behalf of SplashActivity through
 * BooleanCallback; onResult is native and reaches the activity through the field set at
 * construction.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ConfigResultCallback implements BooleanCallback {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes3Ini0(1861);
    }

    ConfigResultCallback(final SplashActivity $table) {
        splashActivity = $table;
    }

    @Override
    public native void onResult(boolean isSuccess, String errorMessage);
}
