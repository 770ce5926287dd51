/*
 * String ResultCallback with native handlers, plus static helpers that shape results for a raw
 * ResultCallback. Any error becomes failure code -1 with an IOException, and success delivers
 * Boolean.TRUE rather than a String.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import org.json.JSONException;

import app.strings.ResultCallback;

class JsonFailureCallback implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    /**
     * Only the message survives: the original exception is not attached as a cause, so its type
     * and stack trace do not reach cb.
     */
    public static void reportJsonError(ResultCallback cb, JSONException e) {
        cb.onFailure(-1, new IOException(e.getMessage()));
    }

    public static void reportError(ResultCallback cb, Exception e) {
        cb.onFailure(-1, new IOException(e.getMessage()));
    }

    /**
     * Because cb is raw-typed, a Boolean can be passed to onResult without a compile error.
     */
    public static void reportSuccess(ResultCallback cb) {
        cb.onResult(Boolean.TRUE);
    }

    static {
        NativeUtil.classes3Ini0(2076);
    }

    JsonFailureCallback(final DictNetworkApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResult(final String result);

    @Override public native void onFailure(final int code, final Exception exception);
}
