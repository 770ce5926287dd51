/*
 * Holds a DictNetworkApi and a further BooleanCallback for a native onResult, whose body is not
 * written in Java.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanCallbackRelayA implements BooleanCallback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    static {
        // Runs once when the class is initialized, before any instance exists or onResult can be
        // called.
        NativeUtil.classes3Ini0(746);
    }

    BooleanCallbackRelayA(final DictNetworkApi api, final BooleanCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResult(final boolean result, final String message);
}
