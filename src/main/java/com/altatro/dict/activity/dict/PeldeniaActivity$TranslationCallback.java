/*
 * Receives the outcome of a translation request for one ExplainWebView. onResult gets a
 * TranslationResult, and onFailure gets a status code and an exception. Both handlers are native
 * and act on the web view stored at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.TranslationUtil;

import app.strings.ResultCallback;

class PeldeniaActivity$TranslationCallback implements ResultCallback<TranslationUtil.TranslationResult> {
    final ExplainWebView webView;

    static {
        NativeUtil.classes2Ini0(115);
    }

    PeldeniaActivity$TranslationCallback(ExplainWebView webView) {
        this.webView = webView;
    }

    @Override
    public native void onFailure(int statusCode, Exception e);

    @Override
    public native void onResult(TranslationUtil.TranslationResult result);
}
