package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import listener.ResultListener;

public final class ReportDoneListener implements ResultListener {
  static {
    NativeUtil.classes3Ini0(1966);
  }
  
  ReportDoneListener() {}
  
  @Override
  public native void onResult(boolean value, String text);
}
