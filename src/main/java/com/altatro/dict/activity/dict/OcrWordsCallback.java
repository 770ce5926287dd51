package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callback.WordsResultCallback;

import com.altatro.dict.model.OCRTranslationWords;

class OcrWordsCallback implements WordsResultCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(311);
    }

    OcrWordsCallback(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(OCRTranslationWords ocrTranslationWords);
}
