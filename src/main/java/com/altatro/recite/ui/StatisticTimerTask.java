/*
 * TimerTask tied to the home fragment that updates daysView from the shared static statistic. tick
 * alternates the text by the fragment's tickCount: even counts show progress as a percentage
 * rendered from HTML, odd counts show the total day count.
 */
package com.altatro.recite.ui;

import android.text.Html;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.TimerTask;

class StatisticTimerTask extends TimerTask {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(2017);
    }

    @Override
    public native void run() ;

    StatisticTimerTask(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static void tick(StatisticTimerTask task) {
        // Skips when no statistic is loaded or the fragment is not attached, so no view or string
        // resource is touched then.
        if (ReciteHomeFragment.statistic != null && task.fragment.isAdded() && !task.fragment.isDetached()) {
            if (task.fragment.tickCount % 2 == 0) {
                // progress is scaled by 100, so 0.42 is formatted as 42.0 into the progress
                // string.
                task.fragment.daysView.setText(Html.fromHtml(String.format(task.fragment.getString(R.string.recite_progress_format), Double.valueOf(ReciteHomeFragment.statistic.progress * 100.0))));
            } else {
                task.fragment.daysView.setText(String.format(task.fragment.getString(R.string.recite_total_days_format), Integer.valueOf(ReciteHomeFragment.statistic.totalDays())));
            }
        }
    }
}
