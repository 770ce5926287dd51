/*
 * LoadCallback for OCRTranslationModel results, tied to one CapturePictureActivity.
 * ShowResultRunnable and DismissRunnable each take an instance of this class.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;
import com.altatro.dict.model.OCRTranslationModel;

class OcrResultCallback implements LoadCallback<OCRTranslationModel> {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(431);

    }

    OcrResultCallback(CapturePictureActivity captureactivity) {
        activity = captureactivity;
    }

    @Override
    public native void onResult(OCRTranslationModel result) ;

    /**
     * Receives the error code and exception from a failed load, instead of a model.
     */
    @Override
    public native void onFailure(int errorCode, Exception exError) ;

}
