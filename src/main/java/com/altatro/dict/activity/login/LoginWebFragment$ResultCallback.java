/*
 * Keeps a LoginWebFragment so that a BooleanCallback result, a flag plus a message, is handled
 * against that fragment.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginWebFragment$ResultCallback implements BooleanCallback {
    final LoginWebFragment fragment;

    static {
        // Runs once, when the class is first initialized.
        NativeUtil.classes2Ini0(177);
    }

    LoginWebFragment$ResultCallback(LoginWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean flag, String message);
}
