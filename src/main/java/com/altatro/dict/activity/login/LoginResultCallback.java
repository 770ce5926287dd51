/*
 * Bridges a BooleanCallback to a LoginWebFragment: it keeps the fragment given at construction,
 * and the native onResult receives a success flag with the response text.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginResultCallback implements BooleanCallback {

    final LoginWebFragment fragment;

    static {
        NativeUtil.classes3Ini0(216);
    }

    LoginResultCallback(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override public native void onResult(boolean success, String response);
}
