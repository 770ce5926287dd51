/*
 * ResultCallback<String> that keeps only its OnlineSyncActivity. Unlike
 * OnlineSyncActivity$NamedSyncResultCallback it carries no name, and both its success and failure
 * handlers are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class OnlineSyncActivity$SyncResultCallback implements ResultCallback<String> {
   final OnlineSyncActivity activity;

   static {
      NativeUtil.classes3Ini0(1842);
   }

   OnlineSyncActivity$SyncResultCallback(OnlineSyncActivity activity) {
      this.activity = activity;
   }

@Override
public native void onResult(String result) ;

   @Override
   public native void onFailure(int code, Exception error);
}
