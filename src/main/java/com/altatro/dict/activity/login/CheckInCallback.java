/*
 * Receives a check-in result as a status flag plus a CheckInResponse and handles both in native
 * onResult, using the LoginFragment supplied at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;

import net.callback.ResultListener;

class CheckInCallback implements ResultListener<CheckInResponse> {
    final LoginFragment fragment;

    static {
        // Runs once, when the class is first loaded.
        NativeUtil.classes3Ini0(2055);
    }

    CheckInCallback(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean status, CheckInResponse response);
}
