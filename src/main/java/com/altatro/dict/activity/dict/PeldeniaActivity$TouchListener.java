/*
 * Touch listener for a PeldeniaActivity whose native onTouch decides handling.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$TouchListener implements View.OnTouchListener {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(1215);
   }

   PeldeniaActivity$TouchListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   /**
    * Under Android's contract, returning true consumes the event and false lets the view handle it
    * further.
    */
   @Override
   public native boolean onTouch(View view, MotionEvent event);
}
