/*
 * Boolean result callback tied to a PeldeniaActivity; the native onResult receives a success flag
 * and a message, and the static runHideAction calls the activity's ˉـ method through a given
 * callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PeldeniaActivity$DismissResultCallback implements BooleanCallback {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(88);
   }

   PeldeniaActivity$DismissResultCallback(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   /**
    * Goes through callback.activity, so a null callback raises NullPointerException before the
    * activity is reached.
    */
   public static void runHideAction(PeldeniaActivity$DismissResultCallback callback) {
      callback.activity.ˉـ();
   }

   @Override
   public native void onResult(boolean success, String message);
}
