/*
 * Turns a ResultListener reply of a success flag and a string into the resumption of a coroutine
 * that waits for a Result<String>, the return type of getPdfFile. The activity and the web view
 * used for the request are kept next to the continuation, and a CancellableContinuation accepts a
 * single resume.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class StudyListExportActivity$WebViewResultCallback implements ResultListener<String> {
    final StudyListExportActivity activity;
    final WebView webView;
    final CancellableContinuation<Result<String>> continuation;

    static {
        NativeUtil.classes3Ini0(2322);
    }

    StudyListExportActivity$WebViewResultCallback(StudyListExportActivity activity, WebView webView,
            CancellableContinuation<? super Result<String>> continuation) {
        this.activity = activity;
        this.webView = webView;
        this.continuation = (CancellableContinuation<Result<String>>) (CancellableContinuation) continuation;
    }

    @Override
    public native void onResult(boolean success, String result);
}
