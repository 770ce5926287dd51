/*
 * Runnable pairing an OCR result callback with one OCRTranslationModel, so that model can reach a
 * later run step; both are fixed at construction and run has a native body.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class CapturePictureActivity$OcrResultCallback$OcrModelRunnable implements Runnable {

    final CapturePictureActivity$OcrResultCallback callback;
    final OCRTranslationModel model;

    static {
        // Runs once when the class is initialized, before any instance is built.
        NativeUtil.classes3Ini0(519);
    }

    CapturePictureActivity$OcrResultCallback$OcrModelRunnable(CapturePictureActivity$OcrResultCallback callback, OCRTranslationModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public native void run();
}
