/*
 * Carries a ResultCallback and an OkHttp Response as a Runnable so the response can be handed off
 * and processed later; run is implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;
import app.strings.ResultCallback;

public final class ResponseNotifier implements Runnable {
    static {
        NativeUtil.classes3Ini0(1292);
    }

    public final ResultCallback callback;
    public final Response response;

    public ResponseNotifier(ResultCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
