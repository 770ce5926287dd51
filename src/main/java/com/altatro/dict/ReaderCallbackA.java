/*
 * Implements ue14.OooOO0 with a DictNetworkApi and a ProgressListener rather than a
 * ResultCallback. Its native onFailure and onResponse handlers therefore have a ProgressListener
 * available in place of a result callback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.ProgressListener;

class ReaderCallbackA implements ue14.OooOO0 {
    final DictNetworkApi api;
    final ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(1162);
    }

    ReaderCallbackA(final DictNetworkApi api, final ProgressListener listener) {
        this.api        = api;
        this.listener   = listener;
    }

    @Override
    public native void onFailure(final ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(final ue14.OooO call, final ue14.o00000OO response) throws IOException;
}
