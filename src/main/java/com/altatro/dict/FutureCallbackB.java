/*
 * Another ue14.OooOO0 implementation holding a DictNetworkApi and an untyped ResultCallback. It
 * declares the same two handler methods, both native, so its Java code only fixes which objects
 * they can reach.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class FutureCallbackB implements ue14.OooOO0 {
    final DictNetworkApi api;
    final app.strings.ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(2714);
    }

    FutureCallbackB(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
