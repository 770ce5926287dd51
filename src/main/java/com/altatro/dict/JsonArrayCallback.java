/*
 * Reports a JSONArray reply from one OkHttp call to a ResultCallback. Failures carry the HTTP
 * status for a rejected reply, 1101 for an IOException and 1102 for other exceptions. Only
 * notifyIoFailure and runIfActive consult call.isCanceled(); the other deliver helpers forward
 * without checking, and runIfActive can wrap any of them to add that check.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import org.json.JSONArray;

final class JsonArrayCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1225);
    }

    JsonArrayCallback(final DictNetworkApi dictNetworkApi, final ResultCallback callback) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response);

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);

    public static void deliverFailure(final ResultCallback callback, final okhttp3.Response response) {
        callback.onFailure(response.code(), new IOException(response.message()));
    }

    public static void deliverArray(final ResultCallback callback, final JSONArray array) {
        callback.onResult(array);
    }

    public static void notifyIoFailure(
            final okhttp3.Call call,
            final ResultCallback callback,
            final IOException e
    ) {
        if (call.isCanceled()) {
            return;
        }
        callback.onFailure(1101, e);
    }

    public static void deliverError(final ResultCallback callback, final Exception e) {
        callback.onFailure(1102, e);
    }

    /**
     * Example: after call.cancel(), runIfActive(call, () -> deliverArray(cb, arr)) does nothing,
     * because isCanceled() is then true.
     */
    public static void runIfActive(final okhttp3.Call call, final Runnable block) {
        if (call.isCanceled()) {
            return;
        }
        block.run();
    }
}
