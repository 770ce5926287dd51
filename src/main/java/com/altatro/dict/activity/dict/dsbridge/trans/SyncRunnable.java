/*
 * Runnable that keeps a single TransExtensionClientJsBridgeApi reference for its native run() to
 * use.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class SyncRunnable implements Runnable {
    final TransExtensionClientJsBridgeApi api;

    static {
        NativeUtil.classes3Ini0(884);
    }

    SyncRunnable(final TransExtensionClientJsBridgeApi api) {
        this.api = api;
    }

    @Override
    public native void run();
}
