/*
 * Packages a received HTML string, the continuation that waits for a
 * Result<StudyListExportActivity.ExportKey>, the activity and a title into a Runnable. The step
 * that resumes the coroutine can then be handed to a thread or handler and run later, with every
 * input fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

final class StudyListExportActivity$JsValueCallback$JsResultRunnable implements Runnable {
    final String html;
    final CancellableContinuation<Result<StudyListExportActivity.ExportKey>> continuation;
    final StudyListExportActivity activity;
    final String title;

    static {
        NativeUtil.classes3Ini0(1124);
    }

    StudyListExportActivity$JsValueCallback$JsResultRunnable(String html,
            CancellableContinuation<? super Result<StudyListExportActivity.ExportKey>> continuation, StudyListExportActivity activity,
            String title) {
        this.html = html;
        this.continuation = (CancellableContinuation<Result<StudyListExportActivity.ExportKey>>) (CancellableContinuation) continuation;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final native void run();
}
