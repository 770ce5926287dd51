/*
 * Runnable that pairs a TranslationCallback with one OCRTranslationModel, both fixed at
 * construction, so the model travels with the callback until the native run method executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class CapturePictureActivity$TranslationCallback$ShowTranslationRunnable implements Runnable {
    final CapturePictureActivity$TranslationCallback val$callback;
    /**
     * Stored as given, since the constructor does no null check.
     */
    final OCRTranslationModel val$model;

    static {
        NativeUtil.classes3Ini0(518);
    }

    CapturePictureActivity$TranslationCallback$ShowTranslationRunnable(final CapturePictureActivity$TranslationCallback callback, final OCRTranslationModel model) {
        val$callback = callback;
        val$model = model;
    }

    @Override
    public native void run();
}
