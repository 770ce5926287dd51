/*
 * Receives a boolean outcome with accompanying text through a native onResult, after native setup
 * runs at class load.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReportDoneListener implements BooleanCallback {
  static {
    NativeUtil.classes3Ini0(1966);
  }
  
  ReportDoneListener() {}
  
  @Override
  public native void onResult(boolean value, String text);
}
