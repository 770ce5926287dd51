/*
 * OkHttp Callback whose native onResponse and onFailure hold a DictNetworkApi and a
 * ResultCallback, with static helpers that set the delivered forms. A success passes a string
 * through, an HTTP error sends the status code with the reason phrase, an empty response sends the
 * code with StringDecoder text, and a transport IOException sends code 0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import codec.StringDecoder;

import app.strings.ResultCallback;

class StringResponseRelay implements Callback {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(203);
    }

    StringResponseRelay(final DictNetworkApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResponse(final Call target, final Response response) throws IOException;

    @Override public native void onFailure(final Call target, final IOException ioe);

    /**
     * There is no null check, unlike ForwardingStringCallback's helpers; a null callback throws
     * NullPointerException.
     */
    public static void deliverString(ResultCallback callback, String s) {
        callback.onResult(s);
    }

    /**
     * Keeps the HTTP status code but puts StringDecoder output in the exception instead of
     * response.message().
     */
    public static void reportEmptyResponse(ResultCallback cb, Response response) {
        cb.onFailure(response.code(),
                new Exception(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    public static void reportHttpFailure(ResultCallback cb, Response response) {
        cb.onFailure(response.code(), new Exception(response.message()));
    }

    /**
     * 0 is never a valid HTTP status, so receivers can tell this case apart from
     * reportHttpFailure.
     */
    public static void reportIoFailure(ResultCallback cb, IOException ioe) {
        cb.onFailure(0, ioe);
    }
}
