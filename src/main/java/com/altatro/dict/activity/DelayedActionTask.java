/*
 * Runnable bound to a SplashActivity with a seconds count; remaining starts equal to seconds and
 * is the only non-final field, while run is native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DelayedActionTask implements Runnable {
    final SplashActivity activity;
    final int seconds;
    int remaining;

    static {
        NativeUtil.classes2Ini0(909);
    }

    DelayedActionTask(SplashActivity activity, int seconds) {
        this.activity = activity;
        this.seconds = seconds;
        this.remaining = seconds;
    }

    @Override
    public native void run();
}
