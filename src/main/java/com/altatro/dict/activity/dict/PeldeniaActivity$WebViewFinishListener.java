/*
 * Stateless ExplainWebViewClient finish-load listener; all work happens in its native
 * onPerformWebViewFinishLoad.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class PeldeniaActivity$WebViewFinishListener implements ExplainWebViewClient.OnPerformWebViewFinishLoadListener {
   static {
      NativeUtil.classes3Ini0(70);
   }

   @Override
   public native void onPerformWebViewFinishLoad();
}
