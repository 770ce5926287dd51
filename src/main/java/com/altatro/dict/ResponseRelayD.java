/*
 * Another OkHttp Callback holding just the DictNetworkApi. As with ResponseForwarder, the native
 * handlers have no caller-supplied callback and can reach only that api.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class ResponseRelayD implements Callback {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(2056);
    }

    ResponseRelayD(final DictNetworkApi api) {
        this.api = api;
    }

    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    @Override public native void onFailure(final Call target, final IOException ioe);
}
