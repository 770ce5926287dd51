/*
 * Runnable that holds one SplashActivity so that its native run() can act on that activity when
 * executed.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class SplashRunnable implements Runnable {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes2Ini0(563);
    }

    SplashRunnable(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public native void run();
}
