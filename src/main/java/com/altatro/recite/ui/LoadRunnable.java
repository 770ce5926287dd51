/*
 * Runnable that captures a ReciteMatureWordsActivity when it is built, so its native run method
 * can reach that screen when it executes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class LoadRunnable implements Runnable {

    final ReciteMatureWordsActivity activity;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(385);
    }

    LoadRunnable(final ReciteMatureWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
