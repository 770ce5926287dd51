/*
 * Extends event.EventHandler with one override and keeps a reference to the DictNetworkApi that
 * created it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

final class EventListenerAdapter extends event.EventHandler {
    private final DictNetworkApi dictNetworkApi;

    static {
        NativeUtil.classes3Ini0(2160);
    }

    EventListenerAdapter(final DictNetworkApi dictNetworkApi) {
        this.dictNetworkApi = dictNetworkApi;
    }

    @Override
    public native void ʻ(event.CallEvent call);
}
