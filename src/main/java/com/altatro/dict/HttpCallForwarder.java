/*
 * OkHttp Callback holding only a downstream ResultCallback and no DictNetworkApi, so its native
 * onResponse and onFailure have just the call, the response or exception, and that callback to
 * work with.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.strings.ResultCallback;

class HttpCallForwarder implements Callback {
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(773);
    }

    HttpCallForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    @Override public native void onFailure(final Call target, final IOException ioe);
}
