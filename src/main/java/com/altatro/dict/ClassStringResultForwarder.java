/*
 * Wraps a DictNetworkApi, a Class and a downstream ResultCallback in a ResultCallback<String>;
 * both callback methods are native, so these three final fields are the Java-side state they act
 * on.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ClassStringResultForwarder implements ResultCallback<String> {
    final DictNetworkApi api;
    final Class type;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(12);
    }

    ClassStringResultForwarder(DictNetworkApi api, Class type, ResultCallback callback) {
        this.api = api;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
