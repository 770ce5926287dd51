/*
 * Bundles a DbInfoCallback with a ReciteDBInfo so both are held for a native run when the Runnable
 * executes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteInfoRunnable implements Runnable {
    public final DbInfoCallback activity;
    public final ReciteDBInfo listener;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(146);
    }

    /**
     * Both values are stored as given; nothing is copied here.
     */
    public ReciteInfoRunnable(DbInfoCallback runnable, ReciteDBInfo listener) {
        this.activity = runnable;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
