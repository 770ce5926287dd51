/*
 * Runnable that freezes one lookup result, meaning the ExplainResultListener, DBIndex, HtmlExplain
 * and a View, at construction, so the native run() uses those values whenever it executes.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;

class PeldeniaActivity$ExplainResultListener$ExplainRunnable implements Runnable {
   final PeldeniaActivity$ExplainResultListener listener;
   final DBIndex index;
   /**
    * The explanation this result carries; its DBIndex partner is stored alongside, so the two
    * always describe the same lookup.
    */
   final HtmlExplain explain;
   final View view;

   static {
      NativeUtil.classes3Ini0(1766);
   }

   PeldeniaActivity$ExplainResultListener$ExplainRunnable(final PeldeniaActivity$ExplainResultListener listener,
         final DBIndex index, final HtmlExplain explain, final View view) {
      this.listener = listener;
      this.index = index;
      this.explain = explain;
      this.view = view;
   }

   @Override
   public native void run();
}
