/*
 * A Runnable that keeps a single ReciteStatsActivity for its native run method to use when
 * executed.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsRefreshRunnable implements Runnable {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(1355);
    }

    public StatsRefreshRunnable(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    public native void run();
}
