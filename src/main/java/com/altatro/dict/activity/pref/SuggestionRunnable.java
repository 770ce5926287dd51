/*
 * Runnable holding a SuggestionListAdapter set at construction. The natively implemented run
 * method has that adapter field to work with.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SuggestionRunnable implements Runnable {
   public final SuggestionListAdapter adapter;

   static {
      NativeUtil.classes3Ini0(2443);
   }

   public SuggestionRunnable(SuggestionListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final native void run();
}
