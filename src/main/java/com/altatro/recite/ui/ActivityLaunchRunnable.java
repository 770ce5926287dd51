/*
 * Runnable that gives a SyncResultCallback and a ThemedActivity to its native run method. Both are
 * set once in the constructor and are public final fields, so code in this package can read them
 * but not replace them.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.ThemedActivity;

public final class ActivityLaunchRunnable implements Runnable {
    public final SyncResultCallback handler;
    public final ThemedActivity activity;

    static {
        NativeUtil.classes3Ini0(273);
    }

    public ActivityLaunchRunnable(SyncResultCallback handler, ThemedActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
