package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpCallback;
import http.CallbackTarget;
import http.HttpResponse;
import codec.StringDecoder;

import app.strings.ResultCallback;

class StringResponseRelay implements HttpCallback {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(203);
    }

    StringResponseRelay(final DictNetworkApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResponse(final CallbackTarget target, final HttpResponse response) throws IOException;

    @Override public native void onFailure(final CallbackTarget target, final IOException ioe);

    public static void deliverString(ResultCallback callback, String s) {
        callback.onResult(s);
    }

    public static void reportEmptyResponse(ResultCallback cb, HttpResponse response) {
        cb.onFailure(response.code(),
                new Exception(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    public static void reportHttpFailure(ResultCallback cb, HttpResponse response) {
        cb.onFailure(response.code(), new Exception(response.message()));
    }

    public static void reportIoFailure(ResultCallback cb, IOException ioe) {
        cb.onFailure(0, ioe);
    }
}
