package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.dict.ExplainLoader;

import java.io.IOException;

/**
 * HTTP callback that reports to an ExplainLoader and keeps the originating HttpCall; all three
 * references are fixed by the constructor.
 */
final class MappedResponseCallback implements http.HttpCallback {
    private final DictNetworkApi dictNetworkApi;
    private final ExplainLoader explainLoader;
    private final http.HttpCall httpCall;

    static {
        NativeUtil.classes3Ini0(2385);
    }

    MappedResponseCallback(final DictNetworkApi dictNetworkApi, final ExplainLoader explainLoader, final http.HttpCall httpCall) {
        this.dictNetworkApi = dictNetworkApi;
        this.explainLoader = explainLoader;
        this.httpCall = httpCall;
    }

    @Override
    public native void onResponse(http.CallbackTarget call, http.HttpResponse response) throws IOException;

    @Override
    public native void onFailure(http.CallbackTarget call, IOException e);
}
