/*
 * ResultCallback for OCRTranslationModel results that keeps the capture activity. onResult takes a
 * model, and onFailure takes an int code and an exception; both are native. Both Runnable classes
 * here take an instance as their first constructor argument.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

import app.strings.ResultCallback;

class CapturePictureActivity$TranslationCallback implements ResultCallback<OCRTranslationModel> {
    final CapturePictureActivity val$activity;

    static {
        NativeUtil.classes3Ini0(1437);
    }

    CapturePictureActivity$TranslationCallback(final CapturePictureActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onResult(OCRTranslationModel result);

    @Override
    public native void onFailure(int code, Exception e);
}
