/*
 * Runnable that holds a ReciteBookListAdapter-free pair of values: a ReloadCallback and the
 * message given at construction. Its native run uses both, and the message cannot change after
 * creation.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ToastRunnable implements Runnable {
    final ReloadCallback this$1;
    final String val$message;

    static {
        NativeUtil.classes3Ini0(766);
    }

    ToastRunnable(final ReloadCallback reloadCallback, final String str) {
        this.this$1 = reloadCallback;
        this.val$message = str;
    }

    @Override
    public native void run();
}
