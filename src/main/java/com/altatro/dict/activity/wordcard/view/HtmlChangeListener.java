/*
 * Listener for ExplainWebViewClient events on behalf of one CardExplainView. onHtmlPageFinished
 * fires when a page finishes, and onPopviewRequested fires on a pop view request. Both are native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class HtmlChangeListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(380);
    }

    HtmlChangeListener(CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
