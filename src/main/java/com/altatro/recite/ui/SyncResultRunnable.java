/*
 * Runnable that pairs a SyncResultCallback with the boolean result it got, so run, which is
 * native, can handle that result later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SyncResultRunnable implements Runnable {
    private final SyncResultCallback callback;
    private final boolean responseCode;

    static {
        NativeUtil.classes3Ini0(1465);
    }

    SyncResultRunnable(final SyncResultCallback callback, final boolean responseCode) {
        this.callback = callback;
        this.responseCode = responseCode;
    }

    @Override
    public native void run();
}
