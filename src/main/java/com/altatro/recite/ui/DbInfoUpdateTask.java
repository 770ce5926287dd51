/*
 * Pairs a DbSwitchCallback owner with one ReciteDBInfo captured at construction. Because the field
 * is final, the native run() always sees the same record reference.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class DbInfoUpdateTask implements Runnable {
    public final ReciteDBInfo dbInfo;
    public final DbSwitchCallback owner;

    static {
        NativeUtil.classes3Ini0(43);
    }

    public DbInfoUpdateTask(DbSwitchCallback callback, ReciteDBInfo reciteDBInfo) {
        owner = callback;
        dbInfo = reciteDBInfo;
    }

    @Override
    public final native void run();
}
