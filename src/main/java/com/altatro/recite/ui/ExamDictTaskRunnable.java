/*
 * Keeps a SyncResultCallback and a ThemedActivity for a native run(). The static block calls
 * NativeUtil.classes3Ini0 once, when the class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.ThemedActivity;

public final class ExamDictTaskRunnable implements Runnable {
    public final SyncResultCallback owner;
    public final ThemedActivity activity;

    static {
        NativeUtil.classes3Ini0(345);
    }

    public ExamDictTaskRunnable(SyncResultCallback owner, ThemedActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
