/*
 * Runnable that carries a BitmapResultCallback and a success flag, both fixed at construction, for
 * its native run method to act on.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * 位图结果.
 */
class BitmapResultRunnable implements Runnable {
    private final boolean success;
    private final BitmapResultCallback callback;

    static {
        NativeUtil.classes3Ini0(77);
    }

    BitmapResultRunnable(BitmapResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public native void run();
}
