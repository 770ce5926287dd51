/*
 * Holds a SyncResultCallback for a native run(). NativeUtil.classes3Ini0 runs once, when the class
 * is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteTaskRunnable implements Runnable {
    public final SyncResultCallback owner;

    static {
        NativeUtil.classes3Ini0(23);
    }

    public ReciteTaskRunnable(SyncResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
