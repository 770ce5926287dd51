/*
 * Receives either an HTML string, or a failure code with its exception, through LoadCallback. It
 * passes them to the ReciteStatsActivity it was built with, and both handlers are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;
import app.callback.LoadCallback;

/**
 * The annotation holds Kotlin debug line-mapping data for tools such as debuggers and stack-trace
 * mappers. It has no effect on how the callback runs.
 */
@SourceDebugExtension({"SMAP\nReciteStatsActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteStatsActivity.kt\ncom/altatro/recite/ui/ReciteStatsActivity$loadExportPreview$1$1\n+ 2 ActivityReciteStats.kt\nkotlinx/android/synthetic/main/activity_recite_stats/ActivityReciteStatsKt\n*L\n1#1,319:1\n193#2:320\n191#2:321\n18#2:322\n16#2:323\n193#2:324\n191#2:325\n*S KotlinDebug\n*F\n+ 1 ReciteStatsActivity.kt\ncom/altatro/recite/ui/ReciteStatsActivity$loadExportPreview$1$1\n*L\n298#1:320\n298#1:321\n299#1:322\n299#1:323\n302#1:324\n302#1:325\n*E\n"})
public final class ReciteStatsActivity$PreviewLoadCallback implements LoadCallback<String> {
    final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(313);
    }

    ReciteStatsActivity$PreviewLoadCallback(ReciteStatsActivity activityVal) {
        this.activity = activityVal;
    }

    @Override
    public native void onResult(String html);

    @Override
    public native void onFailure(int code, Exception ex);
}
