/*
 * Keeps the paused state of exportWordListPdf across its two suspension points. By its metadata,
 * the web view is live at both points, while the HTML-file result, the final result and an int are
 * live only at the second. Resuming after the first step therefore needs only webViewRef. label
 * chooses the resume point, result carries the value handed back on resume, and activity gives
 * access to the outer method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 1, 1, 1, 1}, l = {866,
        875}, m = "exportWordListPdf", n = {"webView", "webView", "htmlFileRet", "result",
        "$i$a$-onSuccess-StudyListExportActivity$exportWordListPdf$3"}, s = {"L$0", "L$0", "L$1", "L$3", "I$0"})
final class StudyListExportActivity$ExportWordListPdfContinuation extends ContinuationImpl {
    Object webViewRef;
    Object htmlFileRet;
    Object pdfFileRet;
    Object pdfResult;
    int i;
    Object result;
    int label;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(35);
    }

    StudyListExportActivity$ExportWordListPdfContinuation(StudyListExportActivity activity,
            Continuation<? super StudyListExportActivity$ExportWordListPdfContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object result);
}
