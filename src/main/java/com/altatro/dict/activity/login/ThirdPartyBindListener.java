package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import callback.ResultCallback;

class ThirdPartyBindListener implements ResultCallback {
    static {
        NativeUtil.classes2Ini0(1090);
    }

    ThirdPartyBindListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    final LoginFragment fragment;


    @Override
    public native void onResult(boolean success, String message);
}
