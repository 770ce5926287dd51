/*
 * Receives the outcome of a WordLookup explain request for one word and holds what is needed to
 * show it: the card view, the ExplainWebView target, the word and an explain string.
 * onStartNetworkExecute receives an HtmlExplainCallback when a network fetch begins. onResult
 * delivers the HtmlExplain with a DBIndex and a flag saying whether it came from the network. Both
 * handlers are native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.strings.WordLookup;
import app.dict.HtmlExplainCallback;

class CardExplainView$ExplainLoadListener implements WordLookup.ExplainCallback {
    final CardExplainView cardView;
    final ExplainWebView explainView;
    final String word;
    final String explain;

    static {
        NativeUtil.classes2Ini0(340);
    }

    /**
     * All four fields are final, so a listener serves one word and explain text, and a new one is
     * needed for each lookup.
     */
    CardExplainView$ExplainLoadListener(CardExplainView view, ExplainWebView explainWebView, String originalWord, String explainText) {
        this.cardView = view;
        this.explainView = explainWebView;
        this.word = originalWord;
        this.explain = explainText;
    }

    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback callback);

    @Override
    public native void onResult(boolean fromNetwork, DBIndex dbIndex, HtmlExplain htmlExplain);
}
