/*
 * WordCallback that keeps the capture activity and receives OCRTranslationWords through its native
 * onWord method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;

import meltavio.WordCallback;

class CapturePictureActivity$WordsResultCallback implements WordCallback {
    final CapturePictureActivity val$activity;

    static {
        // Runs at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(1377);
    }

    CapturePictureActivity$WordsResultCallback(final CapturePictureActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onWord(OCRTranslationWords words);
}
