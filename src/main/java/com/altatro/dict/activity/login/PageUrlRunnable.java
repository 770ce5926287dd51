/*
 * Runnable pairing a LoginWebViewClient with a URL fixed at construction, so work queued for later
 * still refers to that exact page address.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class PageUrlRunnable implements Runnable {

    final LoginWebViewClient client;
    final String url;

    static {
        NativeUtil.classes3Ini0(2673);
    }

    PageUrlRunnable(final LoginWebViewClient client, final String url) {
        this.client = client;
        this.url = url;
    }

    @Override public native void run();
}
