/*
 * Listens for a check-in result as a ResultListener of CheckInResponse and forwards the success
 * flag and response to native code bound to a LoginFragment.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import net.callback.ResultListener;

class LoginFragment$CheckInCallback implements ResultListener<CheckInResponse> {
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
