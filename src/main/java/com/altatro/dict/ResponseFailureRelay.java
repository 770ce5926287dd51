package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpCall;
import http.HttpResponse;

import app.strings.ResultCallback;

class ResponseFailureRelay implements HttpCallback {
    final DictNetworkApi api;
    final HttpCall call;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1389);
    }

    ResponseFailureRelay(final DictNetworkApi api, final HttpCall call, final ResultCallback callback) {
        this.api = api;
        this.call = call;
        this.callback = callback;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);
}
