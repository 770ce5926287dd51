package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.TodayStudyCardStats;

/**
 * Handles clicks with four final references: the StatsAdapter (field statsListener), the
 * StatsViewHolder (field statsCallback), the activity and a TodayStudyCardStats. onClick(View) is
 * native.
 */
public final class StudyStatsClickListener implements View.OnClickListener {
    public final ReciteTodayStudyStatsActivity.StatsAdapter statsListener;
    public final ReciteTodayStudyStatsActivity.StatsViewHolder statsCallback;
    public final ReciteTodayStudyStatsActivity activity;
    public final TodayStudyCardStats stats;

    static {
        NativeUtil.classes3Ini0(235);
    }

    /**
     * Arguments come in the order adapter, stats, view holder, activity, which is not the
     * declaration order. Only activity shadows its field, so only it needs this.
     */
    public StudyStatsClickListener(ReciteTodayStudyStatsActivity.StatsAdapter statsAdapter, TodayStudyCardStats cardStats,
                            ReciteTodayStudyStatsActivity.StatsViewHolder viewHolder, ReciteTodayStudyStatsActivity activity) {
        statsListener = statsAdapter;
        stats = cardStats;
        statsCallback = viewHolder;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);

}
