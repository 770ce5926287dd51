/*
 * Receives OCR translation outcomes for an ImportBookActivity, with native onResult and onFailure
 * and private handlers that forward to activity.onOcrResult, passing true with the model or false
 * with null.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import com.altatro.dict.model.OCRTranslationModel;

class OcrCallback implements LoadCallback<OCRTranslationModel> {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(335);
    }

    OcrCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(OCRTranslationModel model);

    private void handleOcrResult(OCRTranslationModel result) {
        activity.onOcrResult(true, result);
    }

    @Override
    public native void onFailure(int code, Exception exception);

    private void handleOcrFailure() {
        activity.onOcrResult(false, null);
    }

    /**
     * Static entry points reach the private handlers from outside the instance, and a null
     * callback throws NullPointerException.
     */
    public static void dispatchOcrResult(OcrCallback callback, OCRTranslationModel model) {
        callback.handleOcrResult(model);
    }

    public static void dispatchOcrFailure(OcrCallback callback) {
        callback.handleOcrFailure();
    }

}
