/*
 * Implements ResultCallback<String> with the same three fields as ClassedStringCallback: the
 * owning DictNetworkApi, a Class object and a downstream ResultCallback. Each result or failure
 * code from an upstream request arrives through onResult or onFailure.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

final class ClassedStringRetryCallback implements ResultCallback<String> {
    private final DictNetworkApi dictNetworkApi;
    private final Class clazz;
    private final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1857);
    }

    ClassedStringRetryCallback(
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
    public native void onResult(String result);
}
