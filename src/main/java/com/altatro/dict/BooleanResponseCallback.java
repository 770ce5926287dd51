/*
 * Binds a BooleanCallback to its DictNetworkApi so the outcome of one OkHttp call can be handed
 * back; OkHttp invokes exactly one of onResponse or onFailure per enqueued call, on its dispatcher
 * thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

final class BooleanResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1696);
    }

    BooleanResponseCallback(final DictNetworkApi dictNetworkApi, final BooleanCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
