/*
 * State holder for a suspended prepareHtmlFile-gIAlu-s call. Its debug metadata shows that the one
 * suspension point keeps the activity in L$0 and the WebView in L$1, and result carries the value
 * the call resumes with.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0}, l = {550}, m = "prepareHtmlFile-gIAlu-s", n = {"this", "webView"}, s = {"L$0", "L$1"})
final class PrepareHtmlFileContinuation extends ContinuationImpl {
  Object L$0;
  
  Object L$1;
  
  Object result;
  
  // Suspension-point index stored for resumption; the metadata lists a single point, index 0.
  int label;
  
  final StudyListExportActivity activity;
  
  static {
    NativeUtil.classes3Ini0(1931);
  }
  
  PrepareHtmlFileContinuation(StudyListExportActivity paramStudyListExportActivity, Continuation<? super PrepareHtmlFileContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
    activity = paramStudyListExportActivity;
  }
  
  @Override
  @Nullable
  public final native Object invokeSuspend(Object paramObject);
}
