/*
 * Runs one suspendable step on behalf of the activity, using a captured WebView. As a
 * SuspendLambda of arity two, it acts as a function of a CoroutineScope and a continuation. create
 * builds an instance bound to a new completion, invoke starts it, and invokeSuspend moves it
 * forward, with label recording the next resume point. The activity and the web view are set at
 * construction and do not change for the life of the instance.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity$exportWordsPdf$1$1$1", f = "StudyListExportActivity.kt", i = {}, l = 760, m = "invokeSuspend", n = {}, s = {})
final class StudyListExportActivity$ExportWordsPdfAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    final StudyListExportActivity activity;
    final WebView webView;

    static {
        NativeUtil.classes3Ini0(1641);
    }

    StudyListExportActivity$ExportWordsPdfAction(StudyListExportActivity activity, WebView webView,
            Continuation<? super StudyListExportActivity$ExportWordsPdfAction> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final native Object invoke(CoroutineScope scope, Continuation<? super Unit> completion);

    @Override
    public final native Continuation<Unit> create(Object value, Continuation<?> completion);

    @Override
    public final native Object invokeSuspend(Object result);
}
