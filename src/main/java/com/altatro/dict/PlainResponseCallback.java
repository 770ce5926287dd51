package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

/**
 * HTTP callback reporting to a ResultCallback; it captures only that callback and the owning api,
 * with nothing request-specific.
 */
final class PlainResponseCallback implements http.HttpCallback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1720);
    }

    PlainResponseCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(http.CallbackTarget call, http.HttpResponse response) throws IOException;

    @Override
    public native void onFailure(http.CallbackTarget call, IOException e);
}
