/*
 * A Runnable that keeps the LoginRequestCallback it was created with and does its work in a native
 * run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class DismissDialogRunnable implements Runnable {
    final LoginRequestCallback callback;

    static {
        NativeUtil.classes3Ini0(1381);
    }

    DismissDialogRunnable(final LoginRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
