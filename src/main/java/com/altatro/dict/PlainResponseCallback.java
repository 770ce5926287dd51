/*
 * Hands the outcome of one OkHttp call to a ResultCallback, keeping the DictNetworkApi that
 * created it. It holds no other state, so each instance serves exactly one callback target.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

final class PlainResponseCallback implements okhttp3.Callback {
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
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
