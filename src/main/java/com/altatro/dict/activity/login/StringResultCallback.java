/*
 * LoadCallback for string results tied to one LoginFragment and a string fixed at construction;
 * both callbacks are native. ActivityRunnable, RefreshRunnable and ShowTipRunnable each take an
 * instance.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class StringResultCallback implements LoadCallback<String> {
    static {
        NativeUtil.classes2Ini0(941);
    }

    StringResultCallback(LoginFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    final LoginFragment fragment;
    final String value;


    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String result);
}
