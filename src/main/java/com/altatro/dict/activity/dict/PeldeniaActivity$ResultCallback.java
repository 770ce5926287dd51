package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callbacks.AsyncResultCallback;

class PeldeniaActivity$ResultCallback implements AsyncResultCallback {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(2060);
   }

   PeldeniaActivity$ResultCallback(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onResult(boolean success, String message);
}
