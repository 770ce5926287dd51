/*
 * Wraps a DictMngActivity$ResultCallback in a Runnable. The callback is set once by the
 * constructor into a final field, and the natively implemented run method is the class's only
 * behavior.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictMngRefreshRunnable implements Runnable {
   public final DictMngActivity$ResultCallback listener;

   static {
      NativeUtil.classes3Ini0(1637);
   }

   public DictMngRefreshRunnable(DictMngActivity$ResultCallback listener) {
      this.listener = listener;
   }

   @Override
   public final native void run();
}
