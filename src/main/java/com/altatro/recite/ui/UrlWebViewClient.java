/*
 * Web view client bound to one stats activity, with native handlers for page completion and for
 * deciding whether to take over a URL load; a true return from the latter stops the web view from
 * loading that URL itself.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

/**
 * URL拦截
 */
public final class UrlWebViewClient extends WebViewClient {
    final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(2046);
    }

    UrlWebViewClient(ReciteStatsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
