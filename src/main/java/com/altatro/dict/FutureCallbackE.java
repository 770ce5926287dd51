/*
 * Holds only a ResultCallback, with no DictNetworkApi reference, for a ue14.OooOO0 callback whose
 * onFailure and onResponse handlers are native. The constructor stores the callback as given,
 * without checks.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

class FutureCallbackE implements ue14.OooOO0 {
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1282);
    }

    FutureCallbackE(final app.strings.ResultCallback callback) {
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
