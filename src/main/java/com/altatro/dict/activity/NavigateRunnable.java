/*
 * Runnable whose native run method reaches SplashActivity through the field set in the
 * constructor.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class NavigateRunnable implements Runnable {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes3Ini0(1779);
    }

    NavigateRunnable(final SplashActivity $table) {
        splashActivity = $table;
    }

    @Override
    public native void run();
}
