/*
 * Packages a ResultCallback with the IOException to report to it, as a Runnable; run is native and
 * reads only these two final fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

public final class IoFailureTask implements Runnable {
    public final ResultCallback callback;
    public final IOException error;

    static {
        NativeUtil.classes2Ini0(208);
    }

    public IoFailureTask(ResultCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
