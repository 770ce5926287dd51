/*
 * Holds a DorvaZaVideoPlayActivity and answers OnWordSelectedListener callbacks through the native
 * onWordSelected.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ActivityListener implements DorvaZaVideoPlayFragment.OnWordSelectedListener {
   final DorvaZaVideoPlayActivity activity;

   ActivityListener(DorvaZaVideoPlayActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onWordSelected(String word, String meaning);

   static {
      // Runs once, when the class is initialized, which is before any instance exists or any
      // native call is made.
      NativeUtil.classes3Ini0(1972);
   }
}
