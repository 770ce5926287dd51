/*
 * Runnable that pairs a DeleteResponseCallback with the boolean result it received, so that result
 * can be handled later by run, which is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class DeleteResultRunnable implements Runnable {
    private final DeleteResponseCallback callback;
    private final boolean responseCode;

    static {
        NativeUtil.classes3Ini0(2397);
    }

    DeleteResultRunnable(final DeleteResponseCallback callback, final boolean responseCode) {
        this.callback = callback;
        this.responseCode = responseCode;
    }

    @Override
    public native void run();
}
