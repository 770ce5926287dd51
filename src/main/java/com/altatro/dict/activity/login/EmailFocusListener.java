/*
 * Reacts to a view gaining or losing focus by passing the view and the hasFocus flag to native
 * code, with a LoginFragment held for that call.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

class EmailFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    static {
        NativeUtil.classes3Ini0(1133);
    }

    EmailFocusListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
