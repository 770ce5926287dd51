/*
 * Holds the paused state of getBatchExportExplains, so that it can stop at a suspension point and
 * later carry on from the same place. Each Object and int field keeps a local value that must
 * outlive the suspension, and the metadata ties all of them to a single resume point. label
 * records which resume point comes next, and result receives the value handed back on resume. The
 * completion passed to the constructor is the caller's continuation, which finally gets the
 * String-to-String map or the failure.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0}, l = 624, m = "getBatchExportExplains", n = {"words", "explains", "$this$forEach$iv",
        "element$iv", "languageWords", "$this$forEach$iv", "element$iv", "batch", "$i$f$forEach",
        "", "$i$f$forEach",
        ""}, s = {"L$0", "L$1", "L$2", "L$4", "L$5",
        "L$6", "L$8", "L$9", "I$0", "I$1", "I$2", "I$3"})
final class StudyListExportActivity$BatchExplainsContinuation extends ContinuationImpl {
    Object words;
    Object explains;
    Object forEachIterable;
    Object forEachIterator;
    Object element;
    Object languageWords;
    Object batchIterable;
    Object batchIterator;
    Object batchElement;
    Object batch;
    Object batchExplains;
    int forEachMarker;
    int forEachLambdaMarker;
    int batchForEachMarker;
    int batchForEachLambdaMarker;
    Object result;
    int label;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(2288);
    }

    StudyListExportActivity$BatchExplainsContinuation(StudyListExportActivity activity,
            Continuation<? super StudyListExportActivity$BatchExplainsContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object result);
}
