/*
 * Sends one OkHttp reply to a ResultCallback as a String, and also keeps a text value fixed at
 * construction. deliverString forwards a value unchanged, and deliverIoFailure reports transport
 * errors with code 1101.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class TextResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;
    private final String text;

    static {
        NativeUtil.classes3Ini0(1);
    }

    TextResponseCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback, final String text) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    /**
     * Neither helper checks call.isCanceled(), so any cancellation guard has to happen before they
     * are called.
     */
    public static void deliverString(final ResultCallback callback, final String value) {
        callback.onResult(value);
    }

    public static void deliverIoFailure(final ResultCallback callback, final IOException e) {
        callback.onFailure(1101, e);
    }
}
