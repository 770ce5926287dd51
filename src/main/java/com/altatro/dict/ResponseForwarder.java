package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;

class ResponseForwarder implements HttpCallback {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(222);
    }

    ResponseForwarder(final DictNetworkApi api) {
        this.api = api;
    }

    @Override public native void onResponse(final CallbackTarget ct, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget ct, final IOException ioEx);
}
