/*
 * Native ResultCallback<String> over a DictNetworkApi and a ResultCallback, with static helpers
 * that pass a result or a failure to cb unchanged.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ResultForwarderTwo implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    ResultForwarderTwo(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(1520); }
    @Override public native void onResult(String result);
    @Override public native void onFailure(int code, Exception error);
    public static void forwardResult(ResultCallback cb, String result) {
        cb.onResult(result);
    }
    /**
     * Unlike ResultForwarder.deliverError, this keeps a failure as a failure, handing code and e
     * straight to cb.onFailure; cb must be non-null.
     */
    public static void forwardFailure(ResultCallback cb, int code, Exception e) {
        cb.onFailure(code, e);
    }
}
