/*
 * String ResultCallback that keeps a DictNetworkApi and a downstream ResultCallback. The native
 * onResult gets the raw string, and onFailure gets a numeric code with its exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ReplayStringCallback implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1320);
    }

    ReplayStringCallback(final DictNetworkApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResult(final String result);

    @Override public native void onFailure(final int code, final Exception exception);
}
