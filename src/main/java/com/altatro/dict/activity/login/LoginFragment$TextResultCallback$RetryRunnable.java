/*
 * Holds one TextResultCallback and nothing else; the native run draws the fragment and text from
 * that callback's fields.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$TextResultCallback$RetryRunnable implements Runnable {
    final LoginFragment$TextResultCallback callback;

    static {
        NativeUtil.classes2Ini0(16);
    }

    LoginFragment$TextResultCallback$RetryRunnable(LoginFragment$TextResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
