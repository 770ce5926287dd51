/*
 * Handles clicks on a TodayStudyCardStats card for a ReciteTodayStudyStatsActivity. onClick(View)
 * is native, and its instance state is just the two references given to the constructor.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

public final class StudyStatsCardClickListener implements View.OnClickListener {
    public final ReciteTodayStudyStatsActivity activity;
    public final TodayStudyCardStats stats;

    static {
        NativeUtil.classes3Ini0(134);
    }

    /**
     * this.activity is required because the parameter shares the field's name, while cardStats
     * does not.
     */
    public StudyStatsCardClickListener(ReciteTodayStudyStatsActivity activity,
                                TodayStudyCardStats cardStats) {
        this.activity = activity;
        stats = cardStats;
    }

    @Override
    public final native void onClick(View v);
}
