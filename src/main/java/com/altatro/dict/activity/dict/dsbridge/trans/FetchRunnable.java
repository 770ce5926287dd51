/*
 * Runnable that holds a bridge API and an ItemListener, the same pairing that
 * TransExtensionClientJsBridgeApi.fetch takes, and hands both to its native run().
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

import app.ui.callback.ItemListener;

class FetchRunnable implements Runnable {
    final TransExtensionClientJsBridgeApi api;
    final ItemListener listener;

    static {
        NativeUtil.classes3Ini0(1412);
    }

    FetchRunnable(final TransExtensionClientJsBridgeApi api, final ItemListener listener) {
        this.api = api;
        this.listener = listener;
    }

    @Override
    public native void run();
}
