/*
 * Wraps a ResultCallback with an integer code and an exception as a Runnable, so a failure can be
 * posted and handled later; run is implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class FailureNotifier implements Runnable {
    static {
        NativeUtil.classes3Ini0(119);
    }

    public final ResultCallback callback;
    public final int code;
    public final Exception exception;

    public FailureNotifier(ResultCallback callback, int code, Exception exception) {
        this.callback = callback;
        this.code = code;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
