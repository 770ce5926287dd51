package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

/**
 * Wraps a completion callback so it can be posted. The callback is fixed when the runnable is
 * created.
 */
public final class SyncStateRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(2144);
    }

    public final task.CompletionCallback callback;

    public SyncStateRunnable(task.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
