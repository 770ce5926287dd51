/*
 * Click listener for a PeldeniaActivity; onClick is native, and
 * DrawableClickListener$ClickRunnable keeps a reference to a listener of this type.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$DrawableClickListener implements View.OnClickListener {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(1773);
   }

   PeldeniaActivity$DrawableClickListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   /**
    * The UseCompatLoadingForDrawables lint check is turned off for this method only.
    */
   @Override
   @SuppressLint("UseCompatLoadingForDrawables")
   public native void onClick(View view);
}
