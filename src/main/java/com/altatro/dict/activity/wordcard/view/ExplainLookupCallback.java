/*
 * Lookup callback for one word and its sentence, tied to a CardExplainView and the ExplainWebView
 * passed with them. Both methods are native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.strings.WordLookup;
import app.dict.HtmlExplainCallback;

class ExplainLookupCallback implements WordLookup.ExplainCallback {
    final CardExplainView view;
    final ExplainWebView webView;
    final String word;
    final String sentence;

    static {
        NativeUtil.classes2Ini0(318);
    }

    ExplainLookupCallback(CardExplainView view, ExplainWebView webView, String word, String sentence) {
        this.view = view;
        this.webView = webView;
        this.word = word;
        this.sentence = sentence;
    }

    /**
     * Receives the HtmlExplainCallback when the lookup starts a network run.
     */
    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback callback);

    /**
     * Receives a boolean outcome together with the matched DBIndex entry and its HtmlExplain.
     */
    @Override
    public native void onResult(boolean result, DBIndex resultItem, HtmlExplain resultExplain);
}
