/*
 * String ResultCallback that wraps another ResultCallback. Besides its native handlers, it offers
 * static deliverResult and deliverFailure, which pass values through unchanged and do nothing when
 * the target callback is null.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ForwardingStringCallback implements ResultCallback<String> {
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2335);
    }

    ForwardingStringCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override public native void onResult(final String result);

    /**
     * stage is passed straight through as the failure code.
     */
    public static void deliverFailure(ResultCallback cb, int stage, Exception e) {
        if (cb != null) {
            cb.onFailure(stage, e);
        }
    }

    public static void deliverResult(ResultCallback cb, String result) {
        if (cb != null) {
            cb.onResult(result);
        }
    }

    @Override public native void onFailure(final int code, final Exception exception);
}
