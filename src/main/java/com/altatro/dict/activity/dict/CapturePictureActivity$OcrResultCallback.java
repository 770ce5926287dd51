/*
 * Receives either an OCRTranslationModel or a failure code with its exception from a
 * ResultCallback source, on behalf of one CapturePictureActivity; both handlers have native
 * bodies.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;
import app.strings.ResultCallback;

class CapturePictureActivity$OcrResultCallback implements ResultCallback<OCRTranslationModel> {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes3Ini0(1648);
    }

    /**
     * Keeps a strong reference to the activity for as long as this callback stays reachable.
     */
    CapturePictureActivity$OcrResultCallback(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(OCRTranslationModel ocrTranslationModel);

    @Override
    public native void onFailure(int code, Exception e);
}
