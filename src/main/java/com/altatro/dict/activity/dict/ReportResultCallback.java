/*
 * Handles string results and failures for an AiChatReporterHistoryActivity in native methods;
 * static helpers pass an activity, or an int code with an activity, to private native routines.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ReportResultCallback implements ResultCallback<String> {
  final /* synthetic */ AiChatReporterHistoryActivity activity;
  
  static {
    // Native setup runs once when the class loads, before any method here can be called.
    NativeUtil.classes3Ini0(597);
  }
  
  public static void runWithActivity(AiChatReporterHistoryActivity activity) {
    ʿ(activity);
  }
  
  public static void runWithCode(int code, AiChatReporterHistoryActivity activity) {
    ʽ(code, activity);
  }
  
  private static final native void ʽ(int code, AiChatReporterHistoryActivity activity);
  
  private static final native void ʿ(AiChatReporterHistoryActivity activity);
  
  ReportResultCallback(AiChatReporterHistoryActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onFailure(int code, Exception ex);
  
  @Override
  public native void onResult(String result);
}
