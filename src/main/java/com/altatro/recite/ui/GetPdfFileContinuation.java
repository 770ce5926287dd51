/*
 * State holder for a suspended getPdfFile-0E7RQCE call. Its debug metadata records one suspension
 * point, at which the activity, the HTML file path and the WebView are kept in L$0, L$1 and L$2.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity", f = "StudyListExportActivity.kt", i = {0, 0, 0}, l = {550}, m = "getPdfFile-0E7RQCE", n = {"this", "htmlFilePath", "webView"}, s = {"L$0", "L$1", "L$2"})
final class GetPdfFileContinuation extends ContinuationImpl {
  Object L$0;
  
  Object L$1;
  
  Object L$2;
  
  // Value handed in when the suspended call resumes.
  Object result;
  
  // Suspension-point index; the metadata lists a single point, index 0.
  int label;
  
  final StudyListExportActivity activity;
  
  static {
    NativeUtil.classes3Ini0(576);
  }
  
  GetPdfFileContinuation(StudyListExportActivity paramStudyListExportActivity, Continuation<? super GetPdfFileContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
    activity = paramStudyListExportActivity;
  }
  
  @Override
  @Nullable
  public final native Object invokeSuspend(Object paramObject);
}
