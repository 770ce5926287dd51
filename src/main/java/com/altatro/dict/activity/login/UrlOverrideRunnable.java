/*
 * Captures a LoginWebViewClient and a URL string so a later native run can use both together.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class UrlOverrideRunnable implements Runnable {
    final String url;
    final LoginWebViewClient client;

    static {
        // One-time class initialization.
        NativeUtil.classes2Ini0(1228);
    }

    UrlOverrideRunnable(final LoginWebViewClient client, final String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public native void run();
}
