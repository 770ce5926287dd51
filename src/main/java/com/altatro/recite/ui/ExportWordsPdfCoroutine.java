/*
 * Suspend lambda of arity two, matching a Function2 of a CoroutineScope and a Continuation, that
 * captures the export activity and a WebView. Its debug metadata lists one suspension point and no
 * spilled locals, so label is the only progress it records.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.altatro.recite.ui.StudyListExportActivity$exportWordsPdf$1$1$1", f = "StudyListExportActivity.kt", i = {}, l = {430}, m = "invokeSuspend", n = {}, s = {})
final class ExportWordsPdfCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  int label;
  
  final StudyListExportActivity activity;
  
  final WebView webView;
  
  static {
    NativeUtil.classes3Ini0(2077);
  }
  
  ExportWordsPdfCoroutine(StudyListExportActivity paramStudyListExportActivity, WebView paramWebView, Continuation<? super ExportWordsPdfCoroutine> paramContinuation) {
    // The 2 passed up is the lambda's arity, and it must match the Function2 it implements.
    super(2, (Continuation) paramContinuation);
    activity = paramStudyListExportActivity;
    webView = paramWebView;
  }
  
  // Under the SuspendLambda contract this returns a new instance bound to the given completion,
  // and the coroutine machinery calls it before invokeSuspend.
  @Override
  @NotNull
  public final native Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation);
  
  @Override
  @Nullable
  public final native Object invokeSuspend(Object paramObject);
  
  @Override
  @Nullable
  public final native Object invoke(CoroutineScope paramCoroutineScope, Continuation<? super Unit> paramContinuation);
}
