/*
 * WordCallback tied to one CapturePictureActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import meltavio.WordCallback;
import com.altatro.dict.model.OCRTranslationWords;

class WordsCallback implements WordCallback {

    /**
     * The activity is captured once here, and every OCRTranslationWords passed to onWord arrives
     * with this same activity available.
     */
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(329);

    }

    WordsCallback(CapturePictureActivity captureactivity) {
        activity = captureactivity;
    }

    @Override
    public native void onWord(OCRTranslationWords translationWords);

}
