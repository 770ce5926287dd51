/*
 * Runnable that keeps a KeyGuardReciteActivity in a final field for its native run method to act
 * on.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class DelayRunnable implements Runnable {

    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(1548);
    }

    DelayRunnable(KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

}
