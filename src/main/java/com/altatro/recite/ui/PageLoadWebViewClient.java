/*
 * WebViewClient bound to one ArticleWebFragment, with native page-finished and URL-override
 * handling that can pass the fragment and the finished url to a static notify helper.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class PageLoadWebViewClient extends WebViewClient {
    final ArticleWebFragment fragment;

    static {
        NativeUtil.classes3Ini0(161);
    }

    PageLoadWebViewClient(final ArticleWebFragment fragment) {
        this.fragment = fragment;
    }

    private static final native void notifyPageFinished(ArticleWebFragment fragment, String url);

    @Override
    public native void onPageFinished(final WebView webView, final String url);

    /**
     * Returning true keeps the WebView from loading the request itself, while false lets it load
     * normally.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request);
}
