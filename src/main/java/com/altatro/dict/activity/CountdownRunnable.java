/*
 * Runnable with a native run method that tracks seconds for SplashActivity: initialSeconds stays
 * fixed, while remainingSeconds is mutable and starts at the same value, so building it with 5
 * gives 5 and 5.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class CountdownRunnable implements Runnable {
    final SplashActivity splashActivity;
    int remainingSeconds;
    final int initialSeconds;

    static {
        NativeUtil.classes3Ini0(2204);
    }

    CountdownRunnable(final SplashActivity $table, final int $initialSeconds) {
        splashActivity = $table;

        initialSeconds = $initialSeconds;

        remainingSeconds = $initialSeconds;
    }

    @Override
    public native void run();
}
