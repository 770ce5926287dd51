/*
 * ResultCallback<String> bound to an OnlineSyncActivity and a name string, both captured at
 * construction. onResult takes the String result, and onFailure takes an int code and an
 * Exception. Both are native, so success and failure arrive through separate methods.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class OnlineSyncActivity$NamedSyncResultCallback implements ResultCallback<String> {
   final OnlineSyncActivity activity;
   final String name;

   static {
      NativeUtil.classes3Ini0(1792);
   }

   OnlineSyncActivity$NamedSyncResultCallback(OnlineSyncActivity activity, String name) {
      this.activity = activity;
      this.name = name;
   }

   @Override
   public native void onResult(String result);

   @Override
   public native void onFailure(int code, Exception error);
}
