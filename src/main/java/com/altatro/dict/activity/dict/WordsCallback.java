package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ocr.OcrWordListener;
import com.altatro.dict.model.OCRTranslationWords;

class WordsCallback implements OcrWordListener {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(329);

    }

    WordsCallback(CapturePictureActivity captureactivity) {
        activity = captureactivity;
    }

    @Override
    public native void ʻ(OCRTranslationWords translationWords) ;

}
