/*
 * Runnable that carries one ReciteDBInfo to a DbLoadCallback; run is native, and the constructor
 * takes the callback first even though info is declared first.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class DbInfoRunnable implements Runnable {
    public final ReciteDBInfo info;
    public final DbLoadCallback listener;

    static {
        NativeUtil.classes3Ini0(407);
    }

    public DbInfoRunnable(DbLoadCallback listener, ReciteDBInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final native void run();
}
