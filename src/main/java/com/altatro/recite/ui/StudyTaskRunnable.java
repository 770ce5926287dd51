/*
 * Runs a task whose sole state is a DbSyncCallback owner set once in the constructor. run() is
 * native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class StudyTaskRunnable implements Runnable {
    public final DbSyncCallback owner;

    static {
        NativeUtil.classes3Ini0(833);
    }

    public StudyTaskRunnable(DbSyncCallback dateCallback) {
        owner = dateCallback;
    }

    @Override
    public final native void run();
}
