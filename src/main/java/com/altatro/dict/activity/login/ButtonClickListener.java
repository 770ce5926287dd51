/*
 * Click listener tied to one LoginFragment; onClick is a native method, so the click handling is
 * bound through JNI.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class ButtonClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(12);
    }

    ButtonClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    final LoginFragment fragment;


    @Override
    public native void onClick(View v);
}
