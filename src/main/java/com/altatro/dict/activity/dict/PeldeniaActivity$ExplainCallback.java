/*
 * HTTP result callback for one ExplainWebView: a successful request reaches native onResult with
 * the HttpResponse, while a failure reaches native onFailure with an int code and the Exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.strings.ResultCallback;

import app.util6.HttpClient;

class PeldeniaActivity$ExplainCallback implements ResultCallback<HttpClient.HttpResponse> {
   /**
    * Target view for both outcomes; final, so every response this callback handles goes to the
    * same view.
    */
   final ExplainWebView webView;

   static {
      NativeUtil.classes3Ini0(741);
   }

   PeldeniaActivity$ExplainCallback(ExplainWebView webView) {
      this.webView = webView;
   }

   @Override
   public native void onResult(HttpClient.HttpResponse response);

   @Override
   public native void onFailure(int code, Exception e);
}
