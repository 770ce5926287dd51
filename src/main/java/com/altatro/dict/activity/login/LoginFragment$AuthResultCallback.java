/*
 * Passes a boolean outcome and response text from a BooleanCallback caller to a native handler
 * tied to one LoginFragment.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginFragment$AuthResultCallback implements BooleanCallback {
    final LoginFragment fragment;

    static {
        // Runs once when the class initializes, before any instance exists.
        NativeUtil.classes2Ini0(458);
    }

    LoginFragment$AuthResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean result, String response);
}
