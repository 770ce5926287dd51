/*
 * A ResultCallback<String> that remembers a DictNetworkApi and the downstream ResultCallback it
 * was built with; both onFailure and onResult are native and work from these fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringResultForwarder3 implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(682);
    }

    StringResultForwarder3(DictNetworkApi api, ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
