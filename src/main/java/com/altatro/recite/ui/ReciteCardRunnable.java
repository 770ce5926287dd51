/*
 * Runnable that carries a ReciteCardResultListener; its run body is native, so its use of that
 * listener is not written in Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteCardRunnable implements Runnable {
    final ReciteCardResultListener listener;

    static {
        NativeUtil.classes3Ini0(1083);
    }

    ReciteCardRunnable(final ReciteCardResultListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
