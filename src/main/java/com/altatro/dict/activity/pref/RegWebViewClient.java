/*
 * A WebViewClient tied to a RegActivity and a WebView given at construction; URL overriding,
 * page-finished and load-error handling are native, with errors taken in the request-based form.
 */
package com.altatro.dict.activity.pref;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class RegWebViewClient extends WebViewClient {
    final RegActivity activity;
    final WebView view;

    static {
        NativeUtil.classes3Ini0(2682);
    }

    RegWebViewClient(final RegActivity activity, final WebView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request);
    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
