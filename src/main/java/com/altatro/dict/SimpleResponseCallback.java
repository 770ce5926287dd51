/*
 * Forwards one OkHttp outcome towards a RequestHandler kept with its DictNetworkApi. In both
 * overrides the parameter named callback is the okhttp3.Call itself, not a callback object.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.RequestHandler;

final class SimpleResponseCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final RequestHandler handler;

    static {
        NativeUtil.classes3Ini0(2009);
    }

    SimpleResponseCallback(final DictNetworkApi dictNetworkApi, final RequestHandler handler) {
        this.dictNetworkApi = dictNetworkApi;
        this.handler = handler;
    }

    @Override
    public native void onResponse(okhttp3.Call callback, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call callback, IOException e);
}
