/*
 * WebViewClient tied to a LoginWebFragment: the WebView calls onPageFinished when a page
 * completes, and a true return from shouldOverrideUrlLoading stops the WebView from loading that
 * URL itself.
 */
package com.altatro.dict.activity.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class LoginWebViewClient extends WebViewClient {

    final LoginWebFragment fragment;

    static {
        NativeUtil.classes3Ini0(900);
    }

    LoginWebViewClient(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override public native void onPageFinished(WebView view, String url);

    @Override public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
