/*
 * OkHttp Callback with the same shape as BooleanResponseRelay: it holds a DictNetworkApi and a
 * BooleanCallback for its native handlers.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

class BooleanResponseRelayB implements Callback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(315);
    }

    BooleanResponseRelayB(final DictNetworkApi api, final BooleanCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    /**
     * Receives every completed HTTP response, including error status codes; OkHttp leaves closing
     * the response to this handler.
     */
    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    /**
     * OkHttp calls this instead of onResponse on cancellation, timeout or connection failure.
     */
    @Override public native void onFailure(final Call target, final IOException ioe);
}
