/*
 * Runnable holding a KeyGuardReciteActivity whose run method is native, so Java only stores the
 * activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class UnlockRunnable implements Runnable {
    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(355);
    }

    UnlockRunnable(KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();

}
