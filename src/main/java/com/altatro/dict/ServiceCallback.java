/*
 * Handles one OkHttp reply without any caller-supplied callback. The only state it keeps is the
 * DictNetworkApi that created it, so its outcome can reach nothing else held here.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

final class ServiceCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;

    static {
        NativeUtil.classes3Ini0(2294);
    }

    ServiceCallback(final DictNetworkApi dictNetworkApi) {
        this.dictNetworkApi = dictNetworkApi;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
