/*
 * WebView client for ReciteStatsActivity with native page-finished and URL-override handlers. The
 * boolean from shouldOverrideUrlLoading decides whether the WebView loads the URL itself.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class PreviewWebViewClient extends WebViewClient {
    final ReciteStatsActivity activity;

    PreviewWebViewClient(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPageFinished(WebView webView, String str);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String str);

    static {
        NativeUtil.classes3Ini0(1783);
    }
}
