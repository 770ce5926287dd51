/*
 * A BooleanCallback itself, receiving a success flag and a message in native onResult, with a
 * DictNetworkApi and a further BooleanCallback held in its final fields.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanForwarder implements BooleanCallback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    BooleanForwarder(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(817); }
    @Override public native void onResult(boolean success, String message);
}
