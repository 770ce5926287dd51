/*
 * Reports a reply body as a String to a ResultCallback. deliverStringResult uses the response
 * status only to choose between success and failure. Both failure paths pass code 0 instead of the
 * HTTP status, and neither helper checks call.isCanceled().
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class StringResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(223);
    }

    StringResponseCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    public static void deliverStringResult(
            final okhttp3.Response response,
            final ResultCallback callback,
            final String body
    ) {
        if (response.isSuccessful()) {
            callback.onResult(body);
        } else {
            // On failure the body text becomes the exception message: a 500 reply with body "busy"
            // gives onFailure(0, IOException("busy")).
            callback.onFailure(0, new IOException(body));
        }
    }

    public static void deliverIoFailure(final ResultCallback callback, final IOException e) {
        callback.onFailure(0, e);
    }
}
