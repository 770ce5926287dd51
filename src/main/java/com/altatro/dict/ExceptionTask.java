/*
 * Holds a ResultCallback and an Exception for a native run method; the static block calls
 * NativeUtil.classes3Ini0 when the class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ExceptionTask implements Runnable {
    public final ResultCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes3Ini0(1046);
    }

    public ExceptionTask(ResultCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
