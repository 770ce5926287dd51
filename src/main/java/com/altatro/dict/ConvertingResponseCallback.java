package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

import java.io.IOException;

/**
 * HTTP callback that reports to an HtmlExplainCallback. It also holds the HttpCall it belongs to,
 * captured at construction alongside the api.
 */
final class ConvertingResponseCallback implements http.HttpCallback {
    private final DictNetworkApi dictNetworkApi;
    private final HtmlExplainCallback htmlCallback;
    private final http.HttpCall httpCall;

    static {
        NativeUtil.classes3Ini0(1120);
    }

    ConvertingResponseCallback(
            final DictNetworkApi dictNetworkApi,
            final HtmlExplainCallback htmlCallback,
            final http.HttpCall httpCall
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.htmlCallback = htmlCallback;
        this.httpCall = httpCall;
    }

    @Override
    public native void onResponse(http.CallbackTarget call, http.HttpResponse response) throws IOException;

    @Override
    public native void onFailure(http.CallbackTarget call, IOException e);
}
