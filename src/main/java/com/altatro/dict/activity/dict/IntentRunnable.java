/*
 * A Runnable that carries a ListFragmentCallback and an Intent. Both are final and set at
 * construction, so the native run() sees the same pair whenever it executes.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class IntentRunnable implements Runnable {

   public final ListFragmentCallback fragment;
   public final Intent intent;

   static {
      NativeUtil.classes2Ini0(865);
   }

   public IntentRunnable(ListFragmentCallback fragment, Intent intent) {
      this.fragment = fragment;
      this.intent = intent;
   }

   @Override
   public final native void run();
}
