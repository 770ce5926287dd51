/*
 * Carries a ClearCacheResultCallback and a success flag into a native run. Being a Runnable, it
 * lets both values travel together to whichever thread runs it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ClearCacheRunnable implements Runnable {

    final ClearCacheResultCallback callback;
    final boolean success;

    static {
        NativeUtil.classes3Ini0(67);
    }

    ClearCacheRunnable(ClearCacheResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public native void run();
}
