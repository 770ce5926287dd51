/*
 * Captures a DbRefreshCallback and a BaseActivity so the pair can be posted as one Runnable whose
 * run body is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class DictActivityRunnable implements Runnable {
    public final DbRefreshCallback activity;
    public final BaseActivity listener;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(269);
    }

    /**
     * The parameter named runnable lands in the field named activity, and neither value is checked
     * for null.
     */
    public DictActivityRunnable(DbRefreshCallback runnable, BaseActivity listener) {
        this.activity = runnable;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
