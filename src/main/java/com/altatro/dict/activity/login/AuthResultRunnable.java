/*
 * Captures one authentication outcome, its platform name and the AuthResultListener in final
 * fields, so the native run method sees exactly the values passed when this Runnable was built.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class AuthResultRunnable implements Runnable {
    final boolean authSuccess;
    final AuthResultListener listener;
    final String platformName;

    static {
        NativeUtil.classes3Ini0(1952);
    }

    AuthResultRunnable(final AuthResultListener listener, final boolean authSuccess, final String platformName) {
        this.listener = listener;
        this.authSuccess = authSuccess;
        this.platformName = platformName;
    }

    @Override
    public native void run();
}
