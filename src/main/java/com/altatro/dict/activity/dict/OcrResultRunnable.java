/*
 * Runnable that captures a single OcrRequestCallback at construction and holds no other state; its
 * run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class OcrResultRunnable implements Runnable {
    final OcrRequestCallback callback;

    static {
        NativeUtil.classes2Ini0(1248);
    }

    OcrResultRunnable(OcrRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
