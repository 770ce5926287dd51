/*
 * Runnable that keeps a single TransExtensionClientJsBridgeApi reference for its native run() to
 * use.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class LoadRunnable implements Runnable {
    final TransExtensionClientJsBridgeApi api;

    static {
        NativeUtil.classes3Ini0(1409);
    }

    LoadRunnable(final TransExtensionClientJsBridgeApi api) {
        this.api = api;
    }

    @Override
    public native void run();
}
