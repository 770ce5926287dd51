/*
 * Handles string results and failures for a BookListActivity in native methods; static helpers
 * pass an activity, or a result string with an activity, to private native routines.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class BookCallback implements ResultCallback<String> {
  final /* synthetic */ BookListActivity activity;
  
  static {
    // Native setup runs once when the class loads, before any method here can be called.
    NativeUtil.classes3Ini0(1944);
  }
  
  public static void runWithActivity(BookListActivity activity) {
    ʽ(activity);
  }
  
  public static void runWithResult(String result, BookListActivity activity) {
    ʿ(result, activity);
  }
  
  private static final native void ʽ(BookListActivity activity);
  
  private static final native void ʿ(String result, BookListActivity activity);
  
  BookCallback(BookListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native void onFailure(int code, Exception ex);
  
  @Override
  public native void onResult(String result);
}
