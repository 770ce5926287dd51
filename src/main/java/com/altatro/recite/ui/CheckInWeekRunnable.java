/*
 * Captures a CheckInAnimationListener and a CheckInWeekView so the pair can be posted as one
 * Runnable whose run body is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CheckInWeekView;

public final class CheckInWeekRunnable implements Runnable {
    public final CheckInAnimationListener activity;
    public final CheckInWeekView listener;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(331);
    }

    /**
     * Both references are stored as given, and null is not checked here.
     */
    public CheckInWeekRunnable(CheckInAnimationListener runnable, CheckInWeekView listener) {
        this.activity = runnable;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
