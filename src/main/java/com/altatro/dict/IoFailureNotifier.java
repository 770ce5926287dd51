/*
 * Packages a ResultCallback and an IOException into a Runnable for later delivery, like
 * FailureNotifier but without a code; run is implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

public final class IoFailureNotifier implements Runnable {
    static {
        NativeUtil.classes3Ini0(1520);
    }

    public final ResultCallback callback;
    public final IOException exception;

    public IoFailureNotifier(ResultCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
