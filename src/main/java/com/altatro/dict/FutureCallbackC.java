/*
 * Keeps a DictNetworkApi and a ResultCallback for a ue14.OooOO0 callback. The fields are final and
 * package-visible, and the failure and response handlers are native methods that receive the call
 * object each time.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import app.strings.ResultCallback;

class FutureCallbackC implements ue14.OooOO0 {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(511);
    }

    FutureCallbackC(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
