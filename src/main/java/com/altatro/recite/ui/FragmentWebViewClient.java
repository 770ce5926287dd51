/*
 * A WebView client tied to a StudyListExportFragment. It keeps the fragment for its callbacks and
 * overrides the page-finished, URL-loading and config-button hooks of DictResWebViewClient, all
 * with native bodies.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.DictResWebViewClient;

public final class FragmentWebViewClient extends DictResWebViewClient {
    final StudyListExportFragment fragment;

    static {
        // Runs once when the class loads, so it runs before any native method here can be called.
        NativeUtil.classes3Ini0(1329);
    }

    FragmentWebViewClient(StudyListExportFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected native void hideConfigAppButton();

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    protected native void showConfigAppButton(String url, String error);
}
