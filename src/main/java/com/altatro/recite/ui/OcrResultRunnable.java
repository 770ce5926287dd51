/*
 * Holds an ImportBookActivity$OcrResultCallback together with an OCRTranslationModel so a native
 * run can use both later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

public final class OcrResultRunnable implements Runnable {
    public final ImportBookActivity$OcrResultCallback activity;
    public final OCRTranslationModel result;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(153);
    }

    /**
     * The result is stored as given, so a null model reaches run unchanged.
     */
    public OcrResultRunnable(ImportBookActivity$OcrResultCallback activity, OCRTranslationModel result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final native void run();
}
