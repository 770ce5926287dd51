/*
 * Stateless Runnable with only a native run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$UiRunnable implements Runnable {
   static {
      NativeUtil.classes3Ini0(10);
   }

   @Override
   public native void run();
}
