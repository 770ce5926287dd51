/*
 * Word callback tied to one CapturePictureActivity that receives recognized OCRTranslationWords
 * through its native onWord.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;
import meltavio.WordCallback;

class CapturePictureActivity$OcrWordsListener implements WordCallback {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes3Ini0(1550);
    }

    /**
     * Holds the activity strongly, so it stays reachable while this listener is.
     */
    CapturePictureActivity$OcrWordsListener(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onWord(OCRTranslationWords words);
}
