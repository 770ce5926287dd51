/*
 * Runnable that pairs an OcrResultCallback with one OCRTranslationModel.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class ShowResultRunnable implements Runnable {

    /**
     * Both fields are final and set in the constructor, so run always sees the pair it was built
     * with.
     */
    final OcrResultCallback callback;
    final OCRTranslationModel model;

    static {
        NativeUtil.classes2Ini0(548);

    }

    ShowResultRunnable(OcrResultCallback ocrresultcallback, OCRTranslationModel translationModel) {
        callback = ocrresultcallback;
        model = translationModel;
    }

    @Override
    public native void run() ;

}
