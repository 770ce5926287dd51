package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import AsyncCallbacks.ResultCallback;

class ThirdPartyResultListener implements ResultCallback {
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
