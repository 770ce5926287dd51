/*
 * Runnable that holds a CheckInAnimListener and a CheckInWeekView, the same two arguments that
 * CheckInAnimListener.startCheckInAnim takes, and its run method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CheckInWeekView;

public final class CheckInRunnable implements Runnable {
    public final CheckInAnimListener animListener;
    public final CheckInWeekView weekView;

    static {
        NativeUtil.classes3Ini0(335);
    }

    public CheckInRunnable(CheckInAnimListener animListener, CheckInWeekView weekView) {
        this.animListener = animListener;
        this.weekView = weekView;
    }

    @Override
    public final native void run();
}
