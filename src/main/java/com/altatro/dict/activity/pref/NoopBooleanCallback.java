/*
 * A BooleanCallback that keeps no fields. Its onResult method receives a success flag and a
 * message and is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class NoopBooleanCallback implements BooleanCallback {
   static {
      NativeUtil.classes3Ini0(1761);
   }

   @Override
   public final native void onResult(boolean success, String message);
}
