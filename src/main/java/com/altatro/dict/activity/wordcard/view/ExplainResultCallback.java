/*
 * Implements WordLookup.ExplainCallback for a single lookup. It captures the card view, its web
 * view, the requested index and a string at construction, and the native code handles both the
 * finished result and the start of a network fetch.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.dict.HtmlExplainCallback;
import app.strings.WordLookup;

class ExplainResultCallback implements WordLookup.ExplainCallback {
    final CardExplainView view;
    final ExplainWebView webView;
    final DBIndex index;
    final String text;

    static {
        NativeUtil.classes3Ini0(1561);
    }

    /**
     * Final fields fix the target view and request for this one lookup, so each request needs its
     * own instance.
     */
    ExplainResultCallback(CardExplainView cardExplainView, ExplainWebView explainWebView, DBIndex dbIndex, String str) {
        view = cardExplainView;
        webView = explainWebView;
        index = dbIndex;
        text = str;
    }

    @Override
    public native void onResult(boolean success, DBIndex index, HtmlExplain explain);

    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback callback);
}
