/*
 * Stores a single ResultCallback for a ue14.OooOO0 callback that has no DictNetworkApi reference.
 * Its failure and response handlers are native and receive the call along with either an
 * IOException or a response.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

class FutureCallbackG implements ue14.OooOO0 {
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1030);
    }

    FutureCallbackG(final app.strings.ResultCallback callback) {
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
