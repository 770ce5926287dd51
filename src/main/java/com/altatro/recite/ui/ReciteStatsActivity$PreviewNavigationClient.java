/*
 * Acts as the WebViewClient for a ReciteStatsActivity. It reacts when a page finishes loading and
 * decides whether a URL load is taken over.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class ReciteStatsActivity$PreviewNavigationClient extends WebViewClient {
    final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(99);
    }

    ReciteStatsActivity$PreviewNavigationClient(ReciteStatsActivity activityVal) {
        this.activity = activityVal;
    }

    @Override
    public native void onPageFinished(WebView webView, String url);

    /**
     * Under the WebViewClient contract, returning true stops the WebView from loading url itself.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String url);
}
