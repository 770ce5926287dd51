/*
 * Runnable carrying a StringResultCallback and an Activity into deferred work; run is native, and
 * the static block calls NativeUtil before the class is first used.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;

import androidx.core.app.NativeUtil;

class ActivityRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(743);
    }

    ActivityRunnable(StringResultCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    final StringResultCallback callback;
    final Activity activity;


    @Override
    public native void run();
}
