/*
 * Runnable that carries one boolean callback per instance into a native run body.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SyncStateRunnable implements Runnable {
    static {
        // Runs once when the class is initialized, before the first instance is used.
        NativeUtil.classes3Ini0(2144);
    }

    public final com.altatro.io.http.BooleanCallback callback;

    public SyncStateRunnable(com.altatro.io.http.BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
