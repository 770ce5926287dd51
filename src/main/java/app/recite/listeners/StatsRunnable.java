/*
 * A Runnable capturing an int position and a ReciteStatsActivity. The position is fixed at
 * construction, so each posted instance keeps the value it was built with.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsRunnable implements Runnable {
    public final int position;
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(604);
    }

    public StatsRunnable(int position, ReciteStatsActivity activity) {
        this.position = position;
        this.activity = activity;
    }

    public native void run();
}
