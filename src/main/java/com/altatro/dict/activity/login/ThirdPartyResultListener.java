/*
 * Receives a logged-in flag with an error message and handles both in native onResult, holding the
 * LoginFragment supplied at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ThirdPartyResultListener implements BooleanCallback {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(468);
    }

    ThirdPartyResultListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean loggedIn, String errorMessage);
}
