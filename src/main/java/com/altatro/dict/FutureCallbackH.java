/*
 * Holds a DictNetworkApi and a ResultCallback, both final, for a ue14.OooOO0 callback. The Java
 * side only stores these references, while onFailure and onResponse, which receive the call
 * object, are native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

class FutureCallbackH implements ue14.OooOO0 {

    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1922);
    }

    FutureCallbackH(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
