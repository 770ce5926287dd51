/*
 * Sits between a String ResultCallback and a BooleanCallback. The string response and any failure,
 * with its code and exception, are both handled by native methods that can reach the stored api
 * and callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import app.strings.ResultCallback;

class BooleanCallbackStringRelay implements ResultCallback<String> {
    final DictNetworkApi api;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1319);
    }

    BooleanCallbackStringRelay(final DictNetworkApi api, final BooleanCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResult(final String response);

    @Override public native void onFailure(final int code, final Exception exception);
}
