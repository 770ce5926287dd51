/*
 * Runnable that pairs a bridge API object with a data payload; its run() is native, so what it
 * does with them is not visible in Java.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class ActionRunnable implements Runnable {
    final TransExtensionClientJsBridgeApi api;

    final Object data;

    static {
        NativeUtil.classes3Ini0(679);
    }

    ActionRunnable(final TransExtensionClientJsBridgeApi api, final Object data) {
        this.api = api;
        this.data = data;
    }

    @Override
    public native void run();
}
