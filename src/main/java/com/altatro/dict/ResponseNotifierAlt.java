package com.altatro.dict;

import androidx.core.app.NativeUtil;

import http.Response;
import network.RequestCallback;

public final class ResponseNotifierAlt implements Runnable {
    static {
        NativeUtil.classes3Ini0(666);
    }

    public final RequestCallback callback;
    public final Response response;

    public ResponseNotifierAlt(RequestCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
