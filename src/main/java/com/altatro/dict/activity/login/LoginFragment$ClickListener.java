/*
 * Handles view clicks for a LoginFragment through a native onClick, using the fragment reference
 * fixed at construction.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class LoginFragment$ClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    static {
        // Executes once when the class initializes.
        NativeUtil.classes2Ini0(14);
    }

    LoginFragment$ClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public native void onClick(View view);
}
