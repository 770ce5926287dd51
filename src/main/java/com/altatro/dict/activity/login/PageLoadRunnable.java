/*
 * Runnable pairing a LoginWebViewClient with a URL; both fields are final, so a posted instance
 * always acts on the URL captured at construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class PageLoadRunnable implements Runnable {

    final LoginWebViewClient client;
    final String url;

    static {
        NativeUtil.classes3Ini0(1757);
    }

    PageLoadRunnable(final LoginWebViewClient client, final String url) {
        this.client = client;
        this.url = url;
    }

    @Override public native void run();
}
