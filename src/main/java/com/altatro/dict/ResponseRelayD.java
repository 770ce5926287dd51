package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;

class ResponseRelayD implements HttpCallback {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(2056);
    }

    ResponseRelayD(final DictNetworkApi api) {
        this.api = api;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);
}
