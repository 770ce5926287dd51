/*
 * Runnable that keeps a SplashActivity reference for its native run method, which holds all
 * behaviour.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class FinishTask implements Runnable {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(535);
    }

    FinishTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
