/*
 * Runnable that captures a DrawableClickListener and a View when it is built, so a later native
 * run() works with exactly those two objects.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$DrawableClickListener$ClickRunnable implements Runnable {
   final PeldeniaActivity$DrawableClickListener listener;
   /**
    * Final, so the View stays the one passed at construction even if run() executes much later.
    */
   final View view;

   static {
      NativeUtil.classes3Ini0(2011);
   }

   PeldeniaActivity$DrawableClickListener$ClickRunnable(final PeldeniaActivity$DrawableClickListener listener,
         final View view) {
      this.listener = listener;
      this.view = view;
   }

   @Override
   public native void run();
}
