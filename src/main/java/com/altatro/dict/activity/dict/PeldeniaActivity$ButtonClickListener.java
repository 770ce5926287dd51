/*
 * View click listener bound to one PeldeniaActivity; onClick is native, so the Java side only
 * stores the activity it needs.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ButtonClickListener implements View.OnClickListener {
   final PeldeniaActivity activity;

   static {
      // The static block runs once per class load, ahead of the constructor.
      NativeUtil.classes3Ini0(1413);
   }

   PeldeniaActivity$ButtonClickListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClick(View view);
}
