/*
 * Runnable pairing a CheckInAnimatorListener with a CheckInWeekView in final fields; run is
 * declared native and is the only code that uses the pair.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CheckInWeekView;

public final class CheckInAnimRunnable implements Runnable {

    public final CheckInAnimatorListener listener;
    public final CheckInWeekView weekView;

    static {
        NativeUtil.classes3Ini0(1921);
    }

    public CheckInAnimRunnable(CheckInAnimatorListener listener, CheckInWeekView weekView) {
        this.listener = listener;
        this.weekView = weekView;
    }

    @Override
    public final native void run();
}
