/*
 * Runnable that holds only a LoginWebViewClient, for deferred work on that client that needs no
 * URL.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class PageRetryRunnable implements Runnable {

    final LoginWebViewClient client;

    static {
        NativeUtil.classes3Ini0(1882);
    }

    PageRetryRunnable(final LoginWebViewClient client) {
        this.client = client;
    }

    @Override public native void run();
}
