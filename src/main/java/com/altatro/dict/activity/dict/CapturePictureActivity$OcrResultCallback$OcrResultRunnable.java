/*
 * Runnable that holds only the OCR result callback, so its native run step gets no model argument.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$OcrResultCallback$OcrResultRunnable implements Runnable {

    final CapturePictureActivity$OcrResultCallback callback;

    static {
        // Runs once at class initialization, ahead of the first construction.
        NativeUtil.classes3Ini0(2708);
    }

    CapturePictureActivity$OcrResultCallback$OcrResultRunnable(CapturePictureActivity$OcrResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
