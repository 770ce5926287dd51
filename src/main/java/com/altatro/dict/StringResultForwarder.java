/*
 * Native ResultCallback<String> holding a DictNetworkApi and a downstream ResultCallback, both
 * final and set only by the constructor.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringResultForwarder implements ResultCallback<String> {
    final DictNetworkApi api;
    final ResultCallback callback;

    StringResultForwarder(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(1332); }
    @Override public native void onResult(String result);
    @Override public native void onFailure(int code, Exception error);
}
