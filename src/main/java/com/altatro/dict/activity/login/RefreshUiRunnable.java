/*
 * A Runnable holding the LoginRequestCallback it was created with, doing its work in a native run
 * method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class RefreshUiRunnable implements Runnable {
    final LoginRequestCallback callback;

    static {
        NativeUtil.classes3Ini0(1140);
    }

    RefreshUiRunnable(final LoginRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
