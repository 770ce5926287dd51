/*
 * Android ValueCallback that keeps a suspended coroutine's continuation, the export activity and a
 * captured text, so that its native onReceiveValue can reach all three when a string value
 * arrives.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class EvaluateCallback implements ValueCallback<String> {
  final CancellableContinuation<Result<String>> continuation;
  
  final StudyListExportActivity activity;
  
  final String text;
  
  static {
    NativeUtil.classes3Ini0(393);
  }
  
  EvaluateCallback(CancellableContinuation<? super Result<String>> paramCancellableContinuation, StudyListExportActivity paramStudyListExportActivity, String paramString) {
    // The cast goes through the raw type to store the wildcard-typed argument under its exact
    // type, and erasure means nothing is checked at run time.
    continuation = (CancellableContinuation<Result<String>>) (CancellableContinuation) paramCancellableContinuation;
    activity = paramStudyListExportActivity;
    text = paramString;
  }
  
  @Override
  public native void onReceiveValue(String paramString);
}
