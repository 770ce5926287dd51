/*
 * Handles a reply meant to become a GoldExchangeResponse and reports it to a ResultCallback. The
 * static deliver helpers forward one of three things: a parsed response, an HTTP failure with a
 * given message, or an IOException with code -1.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.GoldExchangeResponse;

import java.io.IOException;

final class GoldExchangeCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1051);
    }

    GoldExchangeCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    /**
     * Unlike the helpers in AiWriterResponseCallback, none of these check call.isCanceled(). In
     * this helper the status code comes from the response, but the message is the caller's string.
     */
    public static void deliverFailure(
            final ResultCallback callback,
            final okhttp3.Response response,
            final String message
    ) {
        callback.onFailure(response.code(), new IOException(message));
    }

    public static void deliverResult(final ResultCallback callback, final GoldExchangeResponse response) {
        callback.onResult(response);
    }

    public static void deliverIoFailure(final ResultCallback callback, final IOException e) {
        callback.onFailure(-1, e);
    }
}
