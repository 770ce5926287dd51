/*
 * Word-lookup callback bound to a web view, a view and a single word, all fixed when it is built.
 * Its native onResult receives the success flag, dictionary index and explanation. Its native
 * onStartNetworkExecute receives a callback of the same type that WebLookupClickListener holds
 * alongside this listener.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.strings.WordLookup;
import app.dict.HtmlExplainCallback;

class PeldeniaActivity$WebLookupListener implements WordLookup.ExplainCallback {
    final ExplainWebView webView;
    final View view;
    /**
     * The field is final, so each instance serves exactly one word for its whole life.
     */
    final String word;

    static {
        NativeUtil.classes2Ini0(789);
    }

    PeldeniaActivity$WebLookupListener(ExplainWebView webView, View view, String word) {
        this.webView = webView;
        this.view = view;
        this.word = word;
    }

    @Override
    public native void onResult(boolean success, DBIndex dicName, HtmlExplain explain);

    @Override
    public native void onStartNetworkExecute(HtmlExplainCallback callback);
}
