/*
 * Holds a ResultCallback, an OkHttp Response and a message string, so the native run method has
 * both the response and the text; NativeUtil.classes3Ini0 runs at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class StringResultTask implements Runnable {
    public final ResultCallback callback;
    public final okhttp3.Response listener;
    public final String message;

    static {
        NativeUtil.classes3Ini0(778);
    }

    public StringResultTask(ResultCallback callback, okhttp3.Response listener, String message) {
        this.callback = callback;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final native void run();
}
