/*
 * Holds a SignInResultCallback together with a success flag and message, captured at construction
 * so a native run can act on that outcome later.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$SignInResultCallback$ResultRunnable implements Runnable {
    final LoginFragment$SignInResultCallback callback;
    final boolean success;
    final String message;

    static {
        NativeUtil.classes2Ini0(795);
    }

    LoginFragment$SignInResultCallback$ResultRunnable(LoginFragment$SignInResultCallback callback, boolean success, String message) {
        this.callback = callback;
        this.success = success;
        this.message = message;
    }

    @Override
    public native void run();
}
