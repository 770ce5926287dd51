/*
 * Receives the outcome of one OkHttp call and relays it to a DictNetworkApi.AiWriterCallback,
 * which can hear a streamed response object, a completion signal or a failure with an int code.
 * The static notify helpers each drop their event once the call has been cancelled, so a caller
 * that cancelled hears nothing more; otherwise they forward the event unchanged. Failure codes
 * differ by source: the HTTP status for a rejected reply, 1101 for an IOException and 1102 for any
 * other exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

final class AiWriterResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final DictNetworkApi.AiWriterCallback callback;

    static {
        NativeUtil.classes3Ini0(1507);
    }

    AiWriterResponseCallback(final DictNetworkApi dictNetworkApi, final DictNetworkApi.AiWriterCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response);

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    public static void notifyFailure(
            final okhttp3.Call call,
            final DictNetworkApi.AiWriterCallback callback,
            final okhttp3.Response response
    ) {
        if (call.isCanceled()) {
            return;
        }
        // The exception text is the HTTP reason phrase, which OkHttp leaves empty on HTTP/2; a 503
        // reply gives onFailure(503, IOException carrying that phrase).
        final String message = response.message();
        callback.onFailure(response.code(), new IOException(message));
    }

    public static void notifyResponse(
            final okhttp3.Call call,
            final DictNetworkApi.AiWriterCallback callback,
            final AiWriterBuilder.AiWriterResponse streamResponse
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onResponse(streamResponse);
    }

    public static void notifyError(
            final okhttp3.Call call,
            final DictNetworkApi.AiWriterCallback callback,
            final Exception e
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(1102, e);
    }

    public static void notifyComplete(final okhttp3.Call call, final DictNetworkApi.AiWriterCallback callback) {
        if (call.isCanceled()) {
            return;
        }
        callback.onComplete();
    }

    public static void notifyIoError(
            final okhttp3.Call call,
            final DictNetworkApi.AiWriterCallback callback,
            final IOException e
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(1101, e);
    }
}
