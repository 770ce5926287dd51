/*
 * A Runnable bound to one LoginFragment; run is native and takes no arguments, so it reaches state
 * only through the fragment field.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$DelayedRunnable implements Runnable {
    final LoginFragment fragment;

    static {
        NativeUtil.classes2Ini0(459);
    }

    LoginFragment$DelayedRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
