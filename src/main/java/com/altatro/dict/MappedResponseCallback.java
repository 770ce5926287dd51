/*
 * Links one OkHttp reply to an ExplainLoader, keeping its DictNetworkApi and an httpCall reference
 * fixed at construction. OkHttp calls exactly one of onResponse or onFailure for each enqueued
 * call, and onResponse may throw IOException while reading the reply.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.dict.ExplainLoader;

import java.io.IOException;

final class MappedResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final ExplainLoader explainLoader;
    private final okhttp3.Call httpCall;

    static {
        NativeUtil.classes3Ini0(2385);
    }

    MappedResponseCallback(final DictNetworkApi dictNetworkApi, final ExplainLoader explainLoader, final okhttp3.Call httpCall) {
        this.dictNetworkApi = dictNetworkApi;
        this.explainLoader = explainLoader;
        this.httpCall = httpCall;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
