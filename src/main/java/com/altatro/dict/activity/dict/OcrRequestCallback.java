/*
 * Receives a ResultCallback outcome typed as OCRTranslationModel on behalf of one
 * CapturePictureActivity, either as an int code with an exception or as a result model; both
 * handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.OCRTranslationModel;

class OcrRequestCallback implements ResultCallback<OCRTranslationModel> {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(402);
    }

    OcrRequestCallback(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(OCRTranslationModel result);
}
