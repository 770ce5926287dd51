/*
 * Implements ResultCallback for String results while holding a DictNetworkApi and a
 * BooleanCallback. A string result, or an error code with an exception, arrives at native methods
 * that can reach the boolean callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class StringResultCallbackA implements app.strings.ResultCallback<String> {
    final DictNetworkApi api;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1921);
    }

    StringResultCallbackA(final DictNetworkApi api, final BooleanCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int errorCode, final Exception exception);
}
