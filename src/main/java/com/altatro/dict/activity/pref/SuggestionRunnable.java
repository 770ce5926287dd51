package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SuggestionRunnable implements Runnable {
   public final SuggestionActivity$SuggestionListAdapter adapter;

   static {
      NativeUtil.classes3Ini0(2443);
   }

   public SuggestionRunnable(SuggestionActivity$SuggestionListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final native void run();
}
