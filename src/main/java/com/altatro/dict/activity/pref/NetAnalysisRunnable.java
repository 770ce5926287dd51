/*
 * Carries a ResultCallback into a Runnable. The callback is set once in the constructor, and the
 * natively implemented run method has it to work with.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class NetAnalysisRunnable implements Runnable {
   public final ResultCallback callback;

   static {
      NativeUtil.classes3Ini0(382);
   }

   public NetAnalysisRunnable(ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final native void run();
}
