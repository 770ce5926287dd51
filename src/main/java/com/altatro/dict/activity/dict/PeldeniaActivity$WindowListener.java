/*
 * DayNightToggleHandler.ToggleListener bound to a PeldeniaActivity; both of its interface
 * callbacks are native and share that one activity reference.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util6.DayNightToggleHandler;

class PeldeniaActivity$WindowListener implements DayNightToggleHandler.ToggleListener {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(1466);
   }

   PeldeniaActivity$WindowListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   /**
    * First of the two ToggleListener callbacks.
    */
   @Override
   public native void ʻ();

   @Override
   public native void ʼ();
}
