/*
 * Click listener whose native onClick receives the clicked view; the LoginFragment it works with
 * is final and set once at construction.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class RegisterClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(931);
    }

    RegisterClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
