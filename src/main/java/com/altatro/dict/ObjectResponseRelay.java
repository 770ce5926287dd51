package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;

import net.callback.RequestHandler;

class ObjectResponseRelay implements HttpCallback {
    final DictNetworkApi api;
    final RequestHandler handler;

    static {
        NativeUtil.classes3Ini0(108);
    }

    ObjectResponseRelay(final DictNetworkApi api, final RequestHandler handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);
}
