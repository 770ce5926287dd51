/*
 * Has the same shape as ResponseNotifier, pairing a ResultCallback with an OkHttp Response in a
 * Runnable for later execution; run is implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;
import app.strings.ResultCallback;

public final class ResponseNotifierAlt implements Runnable {
    static {
        NativeUtil.classes3Ini0(666);
    }

    public final ResultCallback callback;
    public final Response response;

    public ResponseNotifierAlt(ResultCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
