/*
 * Receives a string result, or a failure code with an exception, through native methods and holds
 * the DictNetworkApi and the BooleanCallback that the outcome relates to.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.io.http.BooleanCallback;

class StringBooleanCallback implements ResultCallback<String> {
    final DictNetworkApi api;
    final BooleanCallback callback;

    StringBooleanCallback(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2366); }
    @Override public native void onResult(String result);
    @Override public native void onFailure(int code, Exception error);
}
