package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import functions.Producer;

import androidx.annotation.NonNull;

final class StatsWebViewClientFactory extends Lambda<ReciteStatsActivity.StatsWebViewClient>
        implements Producer<ReciteStatsActivity.StatsWebViewClient> {
    public static final StatsWebViewClientFactory INSTANCE;

    StatsWebViewClientFactory() {
        super(0);
    }

    static {
        NativeUtil.classes3Ini0(1033);
        INSTANCE = new StatsWebViewClientFactory();
    }

    @Override
    @NonNull
    public final native ReciteStatsActivity.StatsWebViewClient invoke();
}
