/*
 * Runnable that holds an OCR result callback, set once at construction, for its native run method
 * to use.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class OpenBookTask implements Runnable {
    public final ImportBookActivity$OcrResultCallback callback;

    static {
        NativeUtil.classes3Ini0(230);
    }

    public OpenBookTask(ImportBookActivity$OcrResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();

}
