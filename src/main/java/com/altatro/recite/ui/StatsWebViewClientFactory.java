/*
 * Zero-argument function whose native invoke yields a ReciteStatsActivity.PageLoadClient. The
 * static block builds one shared INSTANCE after the native setup call.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.annotation.NonNull;

final class StatsWebViewClientFactory extends Lambda<ReciteStatsActivity.PageLoadClient>
        implements Function0<ReciteStatsActivity.PageLoadClient> {
    public static final StatsWebViewClientFactory INSTANCE;

    StatsWebViewClientFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    static {
        NativeUtil.classes3Ini0(1033);
        INSTANCE = new StatsWebViewClientFactory();
    }

    @Override
    @NonNull
    public final native ReciteStatsActivity.PageLoadClient invoke();
}
