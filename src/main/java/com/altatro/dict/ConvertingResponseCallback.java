/*
 * Connects one OkHttp reply to an HtmlExplainCallback, linked to its DictNetworkApi. Besides the
 * Call that OkHttp passes into onResponse and onFailure, it holds its own httpCall reference. That
 * reference is fixed at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

import java.io.IOException;

final class ConvertingResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final HtmlExplainCallback htmlCallback;
    private final okhttp3.Call httpCall;

    static {
        NativeUtil.classes3Ini0(1120);
    }

    ConvertingResponseCallback(
            final DictNetworkApi dictNetworkApi,
            final HtmlExplainCallback htmlCallback,
            final okhttp3.Call httpCall
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.htmlCallback = htmlCallback;
        this.httpCall = httpCall;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
