package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import callback.ResultCallback;

class LoginFragment$CheckInCallback implements ResultCallback<CheckInResponse> {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(1181);
    }

    LoginFragment$CheckInCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, CheckInResponse checkInResponse);
}
