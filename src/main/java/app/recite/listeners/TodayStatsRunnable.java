/*
 * A Runnable holding a ReciteTodayStudyStatsActivity and an int position, both fixed in the
 * constructor, for the native run to read when it executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayStudyStatsActivity;

public final class TodayStatsRunnable implements Runnable {
    public final ReciteTodayStudyStatsActivity activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(1367);
    }

    public TodayStatsRunnable(ReciteTodayStudyStatsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public native void run();
}
