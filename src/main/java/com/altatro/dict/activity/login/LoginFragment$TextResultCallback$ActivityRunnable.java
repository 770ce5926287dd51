/*
 * Pairs a TextResultCallback with an Activity inside a Runnable; the native run gets both only
 * through these fields, fixed when the runnable is built.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;

import androidx.core.app.NativeUtil;

class LoginFragment$TextResultCallback$ActivityRunnable implements Runnable {
    final LoginFragment$TextResultCallback callback;
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(726);
    }

    LoginFragment$TextResultCallback$ActivityRunnable(LoginFragment$TextResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void run();
}
