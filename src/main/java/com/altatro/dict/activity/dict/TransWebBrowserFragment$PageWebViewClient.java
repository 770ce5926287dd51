/*
 * Receives page-finished, HTTP-error and URL-loading callbacks from a WebView and passes each to a
 * native handler. The handler can reach the owning TransWebBrowserFragment through the final
 * fragment field.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$PageWebViewClient extends WebViewClient {
      final TransWebBrowserFragment fragment;

      static {
         NativeUtil.classes3Ini0(1863);
      }

      TransWebBrowserFragment$PageWebViewClient(TransWebBrowserFragment fragment) {
         super();
         this.fragment = fragment;
      }

      @Override
      public native void onPageFinished(WebView view, String url);

      @Override
      public native void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

      /**
       * Under the WebViewClient contract, returning true stops the WebView from loading the
       * request itself, and returning false lets it load normally.
       */
      @Override
      public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
   }
