/*
 * Receives a WebView's progress, icon and title callbacks and passes each to a native handler. The
 * handler can reach the owning TransWebBrowserFragment through the final fragment field.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$ChromeClient extends WebChromeClient {
      final TransWebBrowserFragment fragment;

      static {
         // Runs once when the class loads, before any instance exists to receive callbacks.
         NativeUtil.classes3Ini0(1450);
      }

      TransWebBrowserFragment$ChromeClient(TransWebBrowserFragment fragment) {
         super();
         this.fragment = fragment;
      }

      @Override
      public native void onProgressChanged(WebView view, int progress);

      @Override
      public native void onReceivedIcon(WebView view, Bitmap icon);

      @Override
      public native void onReceivedTitle(WebView view, String title);
   }
