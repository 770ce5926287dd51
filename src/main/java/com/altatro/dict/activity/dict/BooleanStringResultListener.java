/*
 * Adapts BooleanCallback for a ShareItemClickListener: the listener is kept in a final field, and
 * the native onResult receives a boolean outcome plus a string.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanStringResultListener implements BooleanCallback {

   public final ShareItemClickListener fragmentListener;

   static {
      NativeUtil.classes2Ini0(863);
   }

   public BooleanStringResultListener(ShareItemClickListener fragmentListener) {
      this.fragmentListener = fragmentListener;
   }

   @Override
   public final native void onResult(boolean param, String resultString);
}
