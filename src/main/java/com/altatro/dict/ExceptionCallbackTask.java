/*
 * Packs a ResultCallback and an Exception into a Runnable with a native run method;
 * NativeUtil.classes3Ini0 runs at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ExceptionCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final Exception error;

    static {
        NativeUtil.classes3Ini0(1266);
    }

    public ExceptionCallbackTask(ResultCallback callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
