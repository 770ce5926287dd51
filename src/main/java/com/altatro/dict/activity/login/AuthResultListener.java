package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import AsyncCallbacks.ResultCallback;

class AuthResultListener implements ResultCallback {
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
