/*
 * Android ValueCallback that receives one string value. It holds the continuation that waits for a
 * Result<StudyListExportActivity.ExportKey>, the type prepareHtmlFile produces, along with the
 * activity and the title. It carries the same three references as its nested JsResultRunnable,
 * which adds the HTML string.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class StudyListExportActivity$JsValueCallback implements ValueCallback<String> {
    final CancellableContinuation<Result<StudyListExportActivity.ExportKey>> continuation;
    final StudyListExportActivity activity;
    final String title;

    static {
        NativeUtil.classes3Ini0(1663);
    }

    StudyListExportActivity$JsValueCallback(CancellableContinuation<? super Result<StudyListExportActivity.ExportKey>> continuation,
            StudyListExportActivity activity, String title) {
        this.continuation = (CancellableContinuation<Result<StudyListExportActivity.ExportKey>>) (CancellableContinuation) continuation;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public native void onReceiveValue(String value);
}
