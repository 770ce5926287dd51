/*
 * Stores the state of getPdfFile while it waits inside suspendCancellableCoroutine, its single
 * suspension point. htmlFilePath and webView are kept so that both are still there on resume.
 * index holds the int that the metadata lists for that call, label selects the resume point, and
 * result receives the value delivered. The outer call's answer is a Result<String>, the same type
 * that WebViewResultCallback resumes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0, 0}, l = 994, m = "getPdfFile-0E7RQCE", n = {"htmlFilePath",
        "webView", "$i$f$suspendCancellableCoroutine"}, s = {"L$0", "L$1", "I$0"})
final class StudyListExportActivity$GetPdfFileContinuation extends ContinuationImpl {
    Object htmlFilePath;
    Object webView;
    int index;
    Object result;
    int label;
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(585);
    }

    StudyListExportActivity$GetPdfFileContinuation(StudyListExportActivity activity,
            Continuation<? super StudyListExportActivity$GetPdfFileContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    @Nullable
    public final native Object invokeSuspend(Object result);
}
