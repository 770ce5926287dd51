/*
 * Implements the ue14.OooOO0 callback interface with a DictNetworkApi and a ResultCallback
 * captured at construction. Both onFailure and onResponse are native, and onResponse may throw
 * IOException to its caller.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class FutureCallbackA implements ue14.OooOO0 {
    final app.strings.ResultCallback        callback;
    final DictNetworkApi                    api;

    static {
        NativeUtil.classes3Ini0(1939);
    }

    FutureCallbackA(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onFailure(final ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(final ue14.OooO call, final ue14.o00000OO response) throws IOException;
}
