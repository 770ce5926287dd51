/*
 * Carries a key, a value, a boolean flag and a BooleanCallback for one OkHttp call, tied to the
 * DictNetworkApi that made it. OkHttp calls exactly one of onResponse or onFailure per enqueued
 * call: onResponse when a reply arrived, onFailure when the request could not complete.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

final class BooleanPostCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final String key;
    private final boolean enabled;
    private final BooleanCallback callback;
    private final String value;

    static {
        NativeUtil.classes3Ini0(593);
    }

    BooleanPostCallback(
            final DictNetworkApi dictNetworkApi,
            final String key,
            final boolean enabled,
            final BooleanCallback callback,
            final String value
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.key = key;
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
