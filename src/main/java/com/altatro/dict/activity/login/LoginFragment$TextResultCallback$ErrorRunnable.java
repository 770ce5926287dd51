/*
 * A Runnable holding only its TextResultCallback, so its native run reaches every other value,
 * including the fragment, through that callback.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$TextResultCallback$ErrorRunnable implements Runnable {
    final LoginFragment$TextResultCallback callback;

    static {
        NativeUtil.classes2Ini0(315);
    }

    LoginFragment$TextResultCallback$ErrorRunnable(LoginFragment$TextResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
