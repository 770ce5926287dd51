package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

public final class OcrResultRunnable implements Runnable {
    public final ImportBookActivity$OcrCallback activity;
    public final OCRTranslationModel result;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(153);
    }

    public OcrResultRunnable(ImportBookActivity$OcrCallback activity, OCRTranslationModel result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final native void run();
}
