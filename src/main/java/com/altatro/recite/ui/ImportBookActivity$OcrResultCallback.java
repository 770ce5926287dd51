/*
 * Receives OCR outcomes for ImportBookActivity, which recognizeBitmap passes to
 * DictApi.translateBitmap. The two static helpers route both outcomes into the activity's
 * onOcrResult: onRecognized passes true with the model, and onRecognizeFailed passes false with a
 * null model. So onOcrResult has to accept a null model whenever its flag is false.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

import app.strings.ResultCallback;

class ImportBookActivity$OcrResultCallback implements ResultCallback<OCRTranslationModel> {
    static {
        NativeUtil.classes3Ini0(1726);
    }

    final ImportBookActivity activity;

    ImportBookActivity$OcrResultCallback(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void onRecognized(ImportBookActivity$OcrResultCallback callback, OCRTranslationModel model) {
        callback.activity.onOcrResult(true, model);
    }

    public static void onRecognizeFailed(ImportBookActivity$OcrResultCallback callback) {
        callback.activity.onOcrResult(false, null);
    }

    @Override
    public native void onResult(OCRTranslationModel param);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
