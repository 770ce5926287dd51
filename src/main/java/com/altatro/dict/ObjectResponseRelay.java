/*
 * OkHttp Callback whose native onResponse and onFailure have a RequestHandler and the
 * DictNetworkApi as state; ResponseRelayE holds the same pair of fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import net.callback.RequestHandler;

class ObjectResponseRelay implements Callback {
    final DictNetworkApi api;
    final RequestHandler handler;

    static {
        NativeUtil.classes3Ini0(108);
    }

    ObjectResponseRelay(final DictNetworkApi api, final RequestHandler handler) {
        this.api = api;
        this.handler = handler;
    }

    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    @Override public native void onFailure(final Call target, final IOException ioe);
}
