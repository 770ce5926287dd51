/*
 * Receives a boolean status with a description string and handles both in native onResult, holding
 * the LoginFragment given at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SocialLoginListener implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(1983);
    }

    SocialLoginListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean status, String description);
}
