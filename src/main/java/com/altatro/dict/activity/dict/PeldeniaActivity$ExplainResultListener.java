/*
 * WordLookup.ExplainCallback bound to a PeldeniaActivity. Native onStartNetworkExecute receives an
 * HtmlExplainCallback task and native onResult receives success, DBIndex and HtmlExplain. Its
 * nested click listener and runnable keep a reference back to this listener.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;

import app.strings.WordLookup;

import app.dict.HtmlExplainCallback;

class PeldeniaActivity$ExplainResultListener implements WordLookup.ExplainCallback {
   final PeldeniaActivity activity;

   static {
      NativeUtil.classes3Ini0(1268);
   }

   PeldeniaActivity$ExplainResultListener(final PeldeniaActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onResult(boolean success, DBIndex index, HtmlExplain explain);

   /**
    * Called with the task when the lookup runs over the network.
    */
   @Override
   public native void onStartNetworkExecute(HtmlExplainCallback task);
}
