/*
 * Binds a DictNetworkApi and a RequestHandler into a ue14.OooOO0 callback. Neither field can be
 * reassigned after construction, and both handler methods, which take the call plus an IOException
 * or a response, are native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.RequestHandler;

class SourceCallbackE implements ue14.OooOO0 {
    final DictNetworkApi api;
    final net.callback.RequestHandler handler;

    static {
        NativeUtil.classes3Ini0(1502);
    }

    SourceCallbackE(final DictNetworkApi api, final RequestHandler handler) {
        this.api        = api;
        this.handler    = handler;
    }

    @Override
    public native void onFailure(ue14.OooO call, final IOException e);

    @Override
    public native void onResponse(ue14.OooO call, ue14.o00000OO response) throws IOException;
}
