/*
 * Forwards two ExplainWebViewClient events to a CardExplainView, a finished HTML page load and a
 * request for a pop-up view, through native handlers.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class CardExplainView$HtmlClientListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final CardExplainView cardView;

    static {
        NativeUtil.classes2Ini0(414);
    }

    /**
     * Keeps the view reference, and nothing else is stored.
     */
    CardExplainView$HtmlClientListener(CardExplainView view) {
        cardView = view;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
