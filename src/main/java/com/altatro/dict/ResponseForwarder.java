/*
 * OkHttp Callback whose only state is the DictNetworkApi; it has no caller-supplied callback
 * field, so its native handlers can reach only that api.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class ResponseForwarder implements Callback {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(222);
    }

    ResponseForwarder(final DictNetworkApi api) {
        this.api = api;
    }

    @Override public native void onResponse(final Call ct, final Response response) throws IOException;

    @Override public native void onFailure(final Call ct, final IOException ioEx);
}
