package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.dict.HtmlExplainCallback;

class WebExplainListener implements app.callback.WordSearch.ExplainCallback {

    static {
        NativeUtil.classes2Ini0(807);
    }

    WebExplainListener(ExplainWebView webView, android.view.View view, String word) {
        this.webView = webView;
        this.view = view;
        this.word = word;
    }

    @Override
    native public void onResult(boolean success, DBIndex dbIndex, com.altatro.dict.model.HtmlExplain htmlExplain);

    @Override
    native public void onStartNetworkExecute(HtmlExplainCallback Explain);

    final ExplainWebView webView;
    final android.view.View view;
    final String word;
}
