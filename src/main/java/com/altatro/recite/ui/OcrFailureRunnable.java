/*
 * A Runnable holding an OcrResultCallback for its native run method; the static block runs once at
 * class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class OcrFailureRunnable implements Runnable {
    public final OcrResultCallback callback;

    static {
        NativeUtil.classes3Ini0(399);
    }

    public OcrFailureRunnable(OcrResultCallback ocrResultCallback) {
        this.callback = ocrResultCallback;
    }

    @Override
    public final native void run();
}
