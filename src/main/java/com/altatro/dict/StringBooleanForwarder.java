/*
 * ResultCallback<String> whose native onResult and onFailure have a DictNetworkApi and a
 * BooleanCallback, the same fields as StringBooleanCallback and StringBooleanReporter.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.io.http.BooleanCallback;

class StringBooleanForwarder implements ResultCallback<String> {
    final DictNetworkApi api;
    final BooleanCallback callback;

    StringBooleanForwarder(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2284); }
    @Override public native void onResult(String result);
    @Override public native void onFailure(int code, Exception error);
}
