/*
 * Implements ResultCallback for String results and holds a DictNetworkApi plus another, untyped
 * ResultCallback. Its onResult and onFailure handlers are native and take either the string or an
 * error code with an exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringResultCallbackB implements app.strings.ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1960);
    }

    StringResultCallbackB(final DictNetworkApi api, final ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int errorCode, final Exception exception);
}
