/*
 * Supplies a Runnable whose native run can use the LoginWebViewClient passed to the constructor.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class PageFinishRunnable implements Runnable {
    final LoginWebViewClient client;

    static {
        // Runs once at class initialization, before run.
        NativeUtil.classes2Ini0(642);
    }

    PageFinishRunnable(final LoginWebViewClient client) {
        this.client = client;
    }

    @Override
    public native void run();
}
