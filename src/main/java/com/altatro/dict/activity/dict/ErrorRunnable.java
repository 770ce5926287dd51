/*
 * Runnable that pairs a TranslateCallback with an Exception, both fixed at construction for its
 * native run method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ErrorRunnable implements Runnable {
    final TranslateCallback callback;
    final Exception error;

    static {
        NativeUtil.classes2Ini0(746);
    }

    ErrorRunnable(final TranslateCallback callback, final Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public native void run();
}
