/*
 * Wraps another BooleanCallback held in a final field; the native onResult receives the success
 * flag and a message, with the wrapped callback available to it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class AIChatFragment$BooleanCallbackWrapper implements BooleanCallback {
   final BooleanCallback callback;

   AIChatFragment$BooleanCallbackWrapper(BooleanCallback callback) {
      this.callback = callback;
   }

   @Override
   public native void onResult(boolean success, String message);

   static {
      NativeUtil.classes3Ini0(33);
   }
}
