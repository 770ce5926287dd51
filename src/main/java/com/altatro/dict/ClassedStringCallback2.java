/*
 * String ResultCallback that keeps a Class object next to its DictNetworkApi and downstream
 * ResultCallback, so the native handlers that receive the raw json can also reach that type.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ClassedStringCallback2 implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;
    /**
     * This is a raw Class, so nothing at compile time ties it to the result type the callback
     * expects.
     */
    final Class type;

    static {
        NativeUtil.classes3Ini0(2254);
    }

    ClassedStringCallback2(final DictNetworkApi api, final Class type, final ResultCallback callback) {
        this.api = api;
        this.type = type;
        this.callback = callback;
    }

    @Override public native void onResult(final String json);

    @Override public native void onFailure(final int code, final Exception exception);
}
