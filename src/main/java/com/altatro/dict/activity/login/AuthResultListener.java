/*
 * Receives a boolean authentication outcome with a platform name and passes both to native code,
 * holding the LoginFragment given at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class AuthResultListener implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(988);
    }

    AuthResultListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final boolean authSuccess, final String platformName);
}
