/*
 * Runnable that captures a bridge API, a data payload and a TransConfigWebView so that its native
 * run() can later act on all three together.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class ConfigWindowRunnable implements Runnable {
    final TransConfigWebView webView;

    final TransExtensionClientJsBridgeApi api;

    final Object data;

    static {
        NativeUtil.classes3Ini0(1949);
    }

    ConfigWindowRunnable(final TransExtensionClientJsBridgeApi api, final Object data,final TransConfigWebView webView) {
        this.api = api;
        this.data = data;
        this.webView = webView;
    }

    @Override
    public native void run();
}
