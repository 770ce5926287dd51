/*
 * Pairs a DictNetworkApi with a ResultCallback for a ue14.OooOO0 implementation. Both handler
 * methods are native, and onResponse declares IOException, so it may pass that exception up to its
 * caller.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class FutureCallbackF implements ue14.OooOO0 {

    final DictNetworkApi api;
    final app.strings.ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(215);
    }

    FutureCallbackF(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
