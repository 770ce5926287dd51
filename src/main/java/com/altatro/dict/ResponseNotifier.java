package com.altatro.dict;

import androidx.core.app.NativeUtil;

import http.Response;
import network.RequestCallback;

public final class ResponseNotifier implements Runnable {
    static {
        NativeUtil.classes3Ini0(1292);
    }

    public final RequestCallback callback;
    public final Response response;

    public ResponseNotifier(RequestCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
