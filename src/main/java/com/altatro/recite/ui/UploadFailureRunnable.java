/*
 * Runnable wrapping an UploadCallback with a native run method, where the callback is a public
 * final field set once by the constructor.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class UploadFailureRunnable implements Runnable {
    public final UploadCallback uploadCallback;

    static {
        NativeUtil.classes3Ini0(342);
    }

    public UploadFailureRunnable(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public final native void run();
}
