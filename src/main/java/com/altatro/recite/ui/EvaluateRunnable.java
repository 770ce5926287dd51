/*
 * Runnable that holds two strings, the export activity and a coroutine continuation, so that its
 * native run can use them on whichever thread executes it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

final class EvaluateRunnable implements Runnable {
  final String text;
  
  final StudyListExportActivity activity;
  
  final String value;
  
  final CancellableContinuation<Result<String>> continuation;
  
  static {
    NativeUtil.classes3Ini0(1012);
  }
  
  EvaluateRunnable(String paramString1, StudyListExportActivity paramStudyListExportActivity, String paramString2, CancellableContinuation<? super Result<String>> paramCancellableContinuation) {
    text = paramString1;
    activity = paramStudyListExportActivity;
    value = paramString2;
    // This is the same unchecked raw-type cast as in the callback: the wildcard argument is kept
    // under its exact type with no run-time check.
    continuation = (CancellableContinuation<Result<String>>) (CancellableContinuation) paramCancellableContinuation;
  }
  
  @Override
  public final native void run();
}
