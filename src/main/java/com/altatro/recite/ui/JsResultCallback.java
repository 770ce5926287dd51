/*
 * BooleanCallback whose native onResult receives a flag and a string. It holds the activity, the
 * WebView and a continuation that awaits a Result of String.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class JsResultCallback implements BooleanCallback {
  final StudyListExportActivity activity;
  
  final WebView webView;
  
  final CancellableContinuation<Result<String>> continuation;
  
  static {
    NativeUtil.classes3Ini0(1430);
  }
  
  JsResultCallback(StudyListExportActivity paramStudyListExportActivity, WebView paramWebView, CancellableContinuation<? super Result<String>> paramCancellableContinuation) {
    activity = paramStudyListExportActivity;
    webView = paramWebView;
    // Unchecked raw-type cast, as in the other callbacks; it is erased at run time.
    continuation = (CancellableContinuation<Result<String>>) (CancellableContinuation) paramCancellableContinuation;
  }
  
  @Override
  public native void onResult(boolean paramBoolean, String paramString);
}
