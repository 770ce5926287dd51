/*
 * Reacts to focus gains and losses on views for a LoginFragment; the native onFocusChange receives
 * the view and whether it now has focus.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$FocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(4);
    }

    LoginFragment$FocusListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public native void onFocusChange(View view, boolean hasFocus);
}
