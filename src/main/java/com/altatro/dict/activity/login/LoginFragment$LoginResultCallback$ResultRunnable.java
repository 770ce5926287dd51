/*
 * Packages a LoginResultCallback's success flag and message into a Runnable, so a native run can
 * handle that result at a later point.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFragment$LoginResultCallback$ResultRunnable implements Runnable {
    final LoginFragment$LoginResultCallback callback;
    final boolean success;
    final String message;

    static {
        NativeUtil.classes2Ini0(1027);
    }

    LoginFragment$LoginResultCallback$ResultRunnable(LoginFragment$LoginResultCallback callback, boolean success, String message) {
        this.callback = callback;
        this.success = success;
        this.message = message;
    }

    @Override
    public native void run();
}
