/*
 * A ResultCallback<String> with native onResult and onFailure over a stored DictNetworkApi and
 * ResultCallback, plus static helpers that all report through cb.onResult, even for errors.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import codec.StringDecoder;

class ResultForwarder implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    ResultForwarder(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(1428); }
    @Override public native void onResult(String result);
    @Override public native void onFailure(int code, Exception error);
    /**
     * A null cb is skipped, so the result is simply dropped.
     */
    public static void deliverResult(ResultCallback cb, String result) {
        if (cb != null) {
            cb.onResult(result);
        }
    }
    /**
     * Builds one string from two decoded pieces, the code in decimal and e.getMessage(), then
     * hands it to onResult rather than onFailure; cb and e must be non-null.
     */
    public static void deliverError(ResultCallback cb, int code, Exception e) {
        cb.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
    }
    public static void deliverEmpty(ResultCallback cb) {
        cb.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
