package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.RequestHandler;

/**
 * Hands its outcome to a RequestHandler. Here the parameter named callback is the CallbackTarget,
 * not a listener.
 */
final class SimpleResponseCallback implements http.HttpCallback {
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
    public native void onResponse(http.CallbackTarget callback, http.HttpResponse response) throws IOException;

    @Override
    public native void onFailure(http.CallbackTarget callback, IOException e);
}
