/*
 * WordCallback bound to one CapturePictureActivity; each OCRTranslationWords passed to onWord is
 * handled natively, with the activity as the only Java state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import meltavio.WordCallback;

import com.altatro.dict.model.OCRTranslationWords;

class OcrWordsCallback implements WordCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(311);
    }

    OcrWordsCallback(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onWord(OCRTranslationWords ocrTranslationWords);
}
