package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;

class BooleanResponseRelay implements HttpCallback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(106);
    }

    BooleanResponseRelay(final DictNetworkApi api, final BooleanCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);
}
