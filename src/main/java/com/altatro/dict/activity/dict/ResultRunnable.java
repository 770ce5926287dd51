/*
 * Runnable that pairs a TranslateCallback with a result string, both fixed at construction for its
 * native run method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ResultRunnable implements Runnable {
    final TranslateCallback callback;
    final String result;

    static {
        NativeUtil.classes2Ini0(1170);
    }

    ResultRunnable(final TranslateCallback callback, final String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public native void run();
}
