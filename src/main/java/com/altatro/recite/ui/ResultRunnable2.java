/*
 * A Runnable holding a ResultCallback and a success flag, both fixed at construction; run is
 * native. NativeUtil.classes3Ini0 runs at class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * 结果回调.
 */
class ResultRunnable2 implements Runnable {
    private final boolean success;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(324);
    }

    ResultRunnable2(ResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public native void run();
}
