/*
 * A WebViewClient whose page-finished, URL-override and request-interception callbacks have native
 * bodies; each instance keeps the export fragment it was built with.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;

public final class ExportWebClient
extends WebViewClient {
    final StudyListExportFragment fragment;

    static {
        // Runs once, when the class is initialized, so before any instance exists or any native
        // callback can run.
        NativeUtil.classes3Ini0(101);
    }

    @Override
    public native void onPageFinished(WebView view, String url);
    
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
    
    /**
     * This method is declared to return null in some cases.
     */
    @Override
    @Nullable
    public native WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
    
    ExportWebClient(StudyListExportFragment fragment) {
        this.fragment = fragment;
    }
}
