/*
 * Runnable that keeps the DictNetworkApi it was built with, so it can be handed to an executor or
 * handler and run later.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

final class RefreshRunnable implements Runnable {
    private final DictNetworkApi dictNetworkApi;

    static {
        NativeUtil.classes3Ini0(22);
    }

    RefreshRunnable(final DictNetworkApi dictNetworkApi) {
        this.dictNetworkApi = dictNetworkApi;
    }

    @Override
    public native void run();
}
