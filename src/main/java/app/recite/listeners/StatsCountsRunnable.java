/*
 * A Runnable pairing an int position with a ReciteStatsActivity and a TodayStudyCardStats.Counts
 * object. The counts reference is stored, not copied, so changes made to that object before run
 * executes are visible to it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsCountsRunnable implements Runnable {
    public final int position;
    public final ReciteStatsActivity activity;
    public final TodayStudyCardStats.Counts counts;

    static {
        NativeUtil.classes3Ini0(1014);
    }

    public StatsCountsRunnable(int position, ReciteStatsActivity activity, TodayStudyCardStats.Counts counts) {
        this.position = position;
        this.activity = activity;
        this.counts = counts;
    }

    public native void run();
}
