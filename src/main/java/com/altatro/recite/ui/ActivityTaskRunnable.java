/*
 * Holds a DbSyncCallback owner and a BaseDictActivity for a native run(), in the same shape as
 * ActivityMenuTask. Only the integer passed to NativeUtil.classes3Ini0 differs, and both fields
 * are fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public final class ActivityTaskRunnable implements Runnable {
    public final BaseDictActivity activity;
    public final DbSyncCallback owner;

    static {
        NativeUtil.classes3Ini0(797);
    }

    public ActivityTaskRunnable(DbSyncCallback dateCallback, BaseDictActivity baseDictActivity) {
        owner = dateCallback;
        activity = baseDictActivity;
    }

    @Override
    public final native void run();
}
