/*
 * LoadCallback for a translation load, targeting one ExplainWebView. onResult receives the
 * TranslationResult, and onFailure receives a code with its exception; both are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.TranslationUtil;

class TranslationCallback implements app.callback.LoadCallback<TranslationUtil.TranslationResult> {

    static {
        NativeUtil.classes2Ini0(111);
    }

    TranslationCallback(ExplainWebView webView) {
        this.webView = webView;
    }

    @Override
    native public void onResult(TranslationUtil.TranslationResult result);

    @Override
    native public void onFailure(int code, Exception e);

    final ExplainWebView webView;
}
