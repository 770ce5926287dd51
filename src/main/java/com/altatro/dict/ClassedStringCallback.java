/*
 * Implements ResultCallback<String>, receiving a string result or a failure code with an exception
 * from an upstream request. Alongside it, the class keeps a Class object and a downstream
 * ResultCallback, both fixed at construction, plus its DictNetworkApi.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

final class ClassedStringCallback implements ResultCallback<String> {
    private final DictNetworkApi dictNetworkApi;
    private final Class clazz;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1425);
    }

    ClassedStringCallback(
            final DictNetworkApi dictNetworkApi,
            final Class clazz,
            final ResultCallback callback
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(final String result);
}
