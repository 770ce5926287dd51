/*
 * Stores the state of prepareHtmlFile while it waits inside suspendCancellableCoroutine. Only the
 * web view and one int are kept across that wait. label marks the resume point, result receives
 * the value delivered, and the completion is the caller's continuation, which ends with a
 * Result<StudyListExportActivity.ExportKey>.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0}, l = 994, m = "prepareHtmlFile-gIAlu-s", n = {"webView",
        "$i$f$suspendCancellableCoroutine"}, s = {"L$0", "I$0"})
final class StudyListExportActivity$PrepareHtmlFileContinuation extends ContinuationImpl {
    Object webView;
    int index;
    Object result;
    int label;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(2261);
    }

    StudyListExportActivity$PrepareHtmlFileContinuation(StudyListExportActivity activity,
            Continuation<? super StudyListExportActivity$PrepareHtmlFileContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object result);
}
