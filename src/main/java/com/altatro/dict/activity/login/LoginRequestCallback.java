/*
 * Callback for a request that yields a string: native onResult gets the string on success and
 * native onFailure gets an error code with its exception.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class LoginRequestCallback implements ResultCallback<String> {
    /**
     * Account string captured at construction, so both outcomes can refer to the same value.
     */
    final String account;
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(1863);
    }

    LoginRequestCallback(final LoginFragment fragment, final String account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
