/*
 * Receives focus changes for a LoginFragment's view; onFocusChange is native, and the static block
 * calls NativeUtil once when the class initializes.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class AccountFocusListener implements View.OnFocusChangeListener {
    static {
        NativeUtil.classes2Ini0(5);
    }

    AccountFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    final LoginFragment fragment;


    @Override
    public native void onFocusChange(View view, boolean v);
}
