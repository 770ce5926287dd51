/*
 * Handles a text response, or an error code with an exception, as a ResultCallback of String; both
 * paths are native and share the fragment and text given at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class LoginFragment$TextResultCallback implements ResultCallback<String> {
    final LoginFragment fragment;
    final String text;

    static {
        NativeUtil.classes2Ini0(922);
    }

    LoginFragment$TextResultCallback(LoginFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public native void onResult(String response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
