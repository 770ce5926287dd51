/*
 * Runnable that captures an OcrRequestCallback and an OCRTranslationModel at construction, so both
 * are fixed and available whenever its native run executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class OcrModelRunnable implements Runnable {
    final OcrRequestCallback callback;
    final OCRTranslationModel model;

    static {
        NativeUtil.classes2Ini0(519);
    }

    OcrModelRunnable(OcrRequestCallback callback, OCRTranslationModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public native void run();
}
