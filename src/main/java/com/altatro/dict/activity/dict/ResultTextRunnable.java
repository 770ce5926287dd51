/*
 * Pairs a text with the ProgressCallback it belongs to, so a native run method can be posted as a
 * Runnable.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ResultTextRunnable implements Runnable {
    final ProgressCallback callback;
    final String text;

    static {
        NativeUtil.classes2Ini0(373);
    }

    ResultTextRunnable(ProgressCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public native void run();
}
