/*
 * Click listener that keeps its owning PeldeniaActivity and hands every click to a native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ActionClickListener implements View.OnClickListener {
   final PeldeniaActivity activity;

   static {
      // Runs once when the class is initialized, before any instance is built or clicked.
      NativeUtil.classes3Ini0(1763);
   }

   PeldeniaActivity$ActionClickListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClick(View view);
}
