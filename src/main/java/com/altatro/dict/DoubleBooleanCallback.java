/*
 * Holds a key, a value and two separate BooleanCallback targets for one OkHttp call, tied to its
 * DictNetworkApi. Exactly one of onResponse and onFailure runs per enqueued call. It runs on an
 * OkHttp dispatcher thread, not on the thread that enqueued the call.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

final class DoubleBooleanCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final String key;
    private final BooleanCallback firstCallback;
    private final String value;
    private final BooleanCallback secondCallback;

    static {
        NativeUtil.classes3Ini0(812);
    }

    DoubleBooleanCallback(
            final DictNetworkApi dictNetworkApi,
            final String key,
            final BooleanCallback firstCallback,
            final String value,
            final BooleanCallback secondCallback
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.key = key;
        this.firstCallback = firstCallback;
        this.value = value;
        this.secondCallback = secondCallback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
