/*
 * A second focus listener for a LoginFragment; the native onFocusChange is called with the view
 * and its new focus state.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$OtherFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(481);
    }

    LoginFragment$OtherFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View view, boolean hasFocus);
}
