/*
 * WebViewClient tied to one WebPageFragment, with URL-loading decisions and page-finished events
 * handled natively. A public static wrapper forwards a fragment and a URL unchanged to a private
 * static native method.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class WebPageClient extends WebViewClient {
   final WebPageFragment fragment;

   static {
      // Binds the native method implementations.
      NativeUtil.classes3Ini0(105);
   }

   /**
    * Package-private constructor; the fragment is kept in a final field for the client's whole
    * life.
    */
   WebPageClient(WebPageFragment fragment) {
      this.fragment = fragment;
   }

   public static void notifyPageFinished(WebPageFragment fragment, String url) {
      ʼ(fragment, url);
   }

   private static final native void ʼ(WebPageFragment fragment, String url);

   @Override
   public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

   @Override
   public native void onPageFinished(WebView view, String url);
}
