/*
 * BooleanCallback for a LoginFragment taking a success flag and message; ThirdPartyBindRunnable
 * can carry this listener with such a pair into deferred work.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ThirdPartyBindListener implements BooleanCallback {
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
