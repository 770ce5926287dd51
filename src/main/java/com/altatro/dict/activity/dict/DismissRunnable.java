/*
 * Runnable that carries an OcrResultCallback, fixed at construction, into its run method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

/**
 * Run takes no arguments, so the callback must be captured here first.
 */
class DismissRunnable implements Runnable {

    final OcrResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1264);

    }

    DismissRunnable(OcrResultCallback ocrresultcallback) {
        callback = ocrresultcallback;
    }

    @Override
    public native void run() ;

}
