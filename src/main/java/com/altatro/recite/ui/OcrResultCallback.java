/*
 * Sends OCR outcomes to ImportBookActivity.onOcrResult through native callbacks, with private
 * helpers that report success with the model.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.OCRTranslationModel;

class OcrResultCallback implements ResultCallback<OCRTranslationModel> {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(340);
    }

    OcrResultCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(OCRTranslationModel result);

    private void handleSuccess(OCRTranslationModel result) {
        this.activity.onOcrResult(true, result);
    }

    @Override
    public native void onFailure(int code, Exception e);

    private void handleFailure() {
        // Failure passes false with a null model, so onOcrResult must not read the model when the
        // flag is false.
        this.activity.onOcrResult(false, null);
    }
}
