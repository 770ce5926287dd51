/*
 * Stores a DictNetworkApi and a RequestHandler for a ue14.OooOO0 callback. The fields are final
 * and package-visible, and both handler methods are native, with onResponse declaring IOException
 * so it can propagate to the caller.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.RequestHandler;

class SourceCallbackB implements ue14.OooOO0 {
    final DictNetworkApi api;
    final net.callback.RequestHandler handler;

    static {
        NativeUtil.classes3Ini0(232);
    }

    SourceCallbackB(final DictNetworkApi api, final RequestHandler handler) {
        this.api        = api;
        this.handler    = handler;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
