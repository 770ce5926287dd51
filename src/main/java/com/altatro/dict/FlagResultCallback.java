/*
 * Couples one OkHttp reply with a boolean flag and a ResultCallback, linked to the DictNetworkApi
 * that created it. The flag is fixed at construction, so each call needs its own instance to use a
 * different value.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class FlagResultCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final boolean flag;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1724);
    }

    FlagResultCallback(final DictNetworkApi dictNetworkApi, final boolean flag, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
