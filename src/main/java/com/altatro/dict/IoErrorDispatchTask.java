/*
 * Holds an OkHttp Call, a ResultCallback and an IOException, the same pair of values OkHttp's
 * Callback.onFailure receives plus a callback, for a native run method; NativeUtil.classes3Ini0
 * runs at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

public final class IoErrorDispatchTask implements Runnable {
    public final okhttp3.Call listener;
    public final ResultCallback callback;
    public final IOException error;

    static {
        NativeUtil.classes3Ini0(2026);
    }

    public IoErrorDispatchTask(okhttp3.Call listener, ResultCallback callback, IOException error) {
        this.listener = listener;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
