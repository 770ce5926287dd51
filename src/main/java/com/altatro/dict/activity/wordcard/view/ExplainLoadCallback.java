/*
 * Callback for one explanation lookup that captures the card view, its web view, the word and the
 * dictionary name when it is built. Its two native methods receive the lookup's result (whether it
 * came from user data, its index and the HTML explanation) and any network task the lookup starts.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.dict.HtmlExplainCallback;
import app.strings.WordLookup;

class ExplainLoadCallback implements WordLookup.ExplainCallback {
    /**
     * All four fields are final and set only in the constructor, so each instance serves one word
     * and dictionary pair.
     */
    final CardExplainView view;
    final ExplainWebView webView;
    final String word;
    final String dictName;

    static {
        NativeUtil.classes3Ini0(1385);
    }

    ExplainLoadCallback(final CardExplainView view,
                        final ExplainWebView webView,
                        final String word,
                        final String dictName) {
        this.view = view;
        this.webView = webView;
        this.word = word;
        this.dictName = dictName;
    }

    @Override
    public native void onResult(boolean isUserDataExplain, DBIndex index, HtmlExplain explain);

    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback explainTask);
}
