/*
 * A Runnable bound to an Activity and a LoginRequestCallback, both fixed at construction, which
 * its native run method can use whenever the Runnable is executed.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;

import androidx.core.app.NativeUtil;

class ShowToastRunnable implements Runnable {
    final Activity activity;
    final LoginRequestCallback callback;

    static {
        NativeUtil.classes3Ini0(678);
    }

    ShowToastRunnable(final LoginRequestCallback callback, final Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public native void run();
}
