/*
 * Boolean result callback holding a PeldeniaActivity and a flag fixed at construction, so the
 * native onResult can tell apart two callers that share one activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PeldeniaActivity$FlaggedResultCallback implements BooleanCallback {
   final PeldeniaActivity activity;
   /**
    * Chosen per instance; a true and a false callback for the same activity are separate objects.
    */
   final boolean flag;

   static {
      NativeUtil.classes3Ini0(888);
   }

   PeldeniaActivity$FlaggedResultCallback(final PeldeniaActivity activity, final boolean flag) {
      this.activity = activity;
      this.flag = flag;
   }

   @Override
   public native void onResult(boolean success, String message);
}
