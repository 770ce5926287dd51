/*
 * Boolean callback for a PeldeniaActivity; the success flag and message go to native onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PeldeniaActivity$ResultCallback implements BooleanCallback {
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
