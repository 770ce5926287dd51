package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class BooleanSuccessCallback implements http.HttpCallback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(213);
    }

    BooleanSuccessCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(http.CallbackTarget call, http.HttpResponse response);

    @Override
    public native void onFailure(http.CallbackTarget call, IOException e);

    /**
     * After the cancel check, a successful response yields Boolean.TRUE. Any other response
     * reports its status code and message, so FALSE is never delivered.
     */
    public static void notifyBooleanResult(
            final http.CallbackTarget call,
            final http.HttpResponse response,
            final ResultCallback callback
    ) {
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            callback.onResult(Boolean.TRUE);
            return;
        }
        final String message = response.message();
        callback.onFailure(response.code(), new IOException(message));
    }

    /**
     * I/O errors use code 1101, matching the other callbacks in this package; canceled calls are
     * dropped silently.
     */
    public static void notifyIoFailure(
            final http.CallbackTarget call,
            final ResultCallback callback,
            final IOException e
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(1101, e);
    }
}
