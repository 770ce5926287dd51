/*
 * A Runnable bound to a KeyGuardReciteActivity with a native run; the static block runs once at
 * initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SlideRunnable implements Runnable {
    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(361);
    }

    SlideRunnable(KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
