/*
 * Receives a String result, or an int failure code with an exception, on behalf of its
 * DictNetworkApi. Unlike the other ResultCallback implementers in this package, it holds no
 * downstream callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

final class StringResultHandler implements ResultCallback<String> {
    private final DictNetworkApi dictNetworkApi;

    static {
        NativeUtil.classes3Ini0(78);
    }

    StringResultHandler(final DictNetworkApi dictNetworkApi) {
        this.dictNetworkApi = dictNetworkApi;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(final String result);
}
