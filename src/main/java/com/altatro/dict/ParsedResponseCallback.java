/*
 * Passes the outcome of one OkHttp call on to an OnlineSearchCallback, tied to its DictNetworkApi.
 * OkHttp runs exactly one of the two overrides per enqueued call, and onResponse may throw
 * IOException while reading the reply.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.dict.OnlineSearchCallback;

import java.io.IOException;

final class ParsedResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final OnlineSearchCallback callback;

    static {
        NativeUtil.classes3Ini0(1835);
    }

    ParsedResponseCallback(final DictNetworkApi dictNetworkApi, final OnlineSearchCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
