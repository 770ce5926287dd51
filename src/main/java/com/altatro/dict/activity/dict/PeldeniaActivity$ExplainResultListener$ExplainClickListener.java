/*
 * Click listener that joins an ExplainResultListener to one HtmlExplainCallback task; the native
 * onClick can reach both the listener and the task it was built with.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class PeldeniaActivity$ExplainResultListener$ExplainClickListener implements View.OnClickListener {
   final PeldeniaActivity$ExplainResultListener listener;
   /**
    * Set once in the constructor, so a listener created for one network task never switches to
    * another.
    */
   final HtmlExplainCallback task;

   static {
      NativeUtil.classes3Ini0(1172);
   }

   PeldeniaActivity$ExplainResultListener$ExplainClickListener(final PeldeniaActivity$ExplainResultListener listener,
         final HtmlExplainCallback task) {
      this.listener = listener;
      this.task = task;
   }

   @Override
   public native void onClick(View view);
}
