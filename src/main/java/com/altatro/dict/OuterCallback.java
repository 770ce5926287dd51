/*
 * Implements ue14.OooOO0 holding only a DictNetworkApi and no result callback. Its native
 * onFailure and onResponse handlers can therefore reach the API object but no callback supplied by
 * a caller.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class OuterCallback implements ue14.OooOO0 {
    final DictNetworkApi api;

    static {
        NativeUtil.classes3Ini0(305);
    }

    OuterCallback(final DictNetworkApi api) {
        this.api        = api;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
