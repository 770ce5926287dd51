/*
 * Click listener that pairs an ExplainLoadListener with the HtmlExplainCallback task it received,
 * so a later click's native onClick can reach both.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class PeldeniaActivity$ExplainLoadListener$WebClickListener implements View.OnClickListener {
   final PeldeniaActivity$ExplainLoadListener listener;
   /**
    * The task passed to ExplainLoadListener.onStartNetworkExecute; fixed per instance, so each
    * listener serves one network execution.
    */
   final HtmlExplainCallback task;

   static {
      NativeUtil.classes3Ini0(740);
   }

   PeldeniaActivity$ExplainLoadListener$WebClickListener(final PeldeniaActivity$ExplainLoadListener listener,
         final HtmlExplainCallback task) {
      this.listener = listener;
      this.task = task;
   }

   @Override
   public native void onClick(View view);
}
