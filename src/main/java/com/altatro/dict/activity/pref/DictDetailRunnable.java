/*
 * Wraps a DictDetailActivity$DetailListener in a Runnable. The listener is fixed at construction
 * in a final field, and run, which is implemented natively, has that listener to work with.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictDetailRunnable implements Runnable {
   public final DictDetailActivity$DetailListener listener;

   static {
      NativeUtil.classes3Ini0(396);
   }

   public DictDetailRunnable(DictDetailActivity$DetailListener listener) {
      this.listener = listener;
   }

   @Override
   public final native void run();
}
