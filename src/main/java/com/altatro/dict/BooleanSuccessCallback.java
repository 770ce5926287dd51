/*
 * Turns an OkHttp call into a yes-or-no answer for a ResultCallback. notifyBooleanResult reports
 * Boolean.TRUE for any 2xx reply and otherwise the HTTP status with the reason phrase.
 * notifyIoFailure reports transport errors as 1101. Both return silently once the call is
 * cancelled.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class BooleanSuccessCallback implements okhttp3.Callback {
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
    public native void onResponse(okhttp3.Call call, okhttp3.Response response);

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    public static void notifyBooleanResult(
            final okhttp3.Call call,
            final okhttp3.Response response,
            final ResultCallback callback
    ) {
        if (call.isCanceled()) {
            return;
        }
        // isSuccessful means a status from 200 to 299. A 204 yields onResult(TRUE), while a 404
        // goes on to onFailure(404, ...). The body is not read in this method.
        if (response.isSuccessful()) {
            callback.onResult(Boolean.TRUE);
            return;
        }
        final String message = response.message();
        callback.onFailure(response.code(), new IOException(message));
    }

    public static void notifyIoFailure(
            final okhttp3.Call call,
            final ResultCallback callback,
            final IOException e
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(1101, e);
    }
}
