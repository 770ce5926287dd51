package com.altatro.recite.ui;

import android.text.Html;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.TimerTask;

class StatsRefreshTask extends TimerTask {
    static {
        NativeUtil.classes3Ini0(1303);
    }

    StatsRefreshTask(final ReciteMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Alternates the header text between progress percentage and total days on each tick
    public static void updateDaysText(StatsRefreshTask task) {
        // Skips the update while statistic is null or the fragment is not added or is detached, so
        // getString and the views are used only while the fragment is attached.
        if (ReciteMainFragment.statistic != null && task.fragment.isAdded() && !task.fragment.isDetached()) {
            if (task.fragment.tickCounter % 2L == 0L) {
                // Progress is a fraction scaled to a percent before formatting; for example, 0.42
                // becomes 42.0.
                task.fragment.daysView.setText(Html.fromHtml(String.format(task.fragment.getString(R.string.recite_progress_percent),
                        ReciteMainFragment.statistic.progress * 100.0)));
                return;
            }
            task.fragment.daysView.setText(String.format(task.fragment.getString(R.string.recite_total_days),
                    ReciteMainFragment.statistic.totalDays()));
        }
    }

    @Override
    public native void run();

    final ReciteMainFragment fragment;
}
