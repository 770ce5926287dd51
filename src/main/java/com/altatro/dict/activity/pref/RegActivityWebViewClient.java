/*
 * Web view client bound to a registration activity and one WebView; page-finished and load-error
 * events go to native methods, while every other WebViewClient callback keeps the platform
 * default.
 */
package com.altatro.dict.activity.pref;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class RegActivityWebViewClient extends WebViewClient {
    final RegActivity activity;
    /**
     * Kept in addition to the view argument that each callback receives.
     */
    final WebView webView;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1249);
    }

    RegActivityWebViewClient(RegActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
