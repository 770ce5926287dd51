/*
 * Forwards the web view client's page-finished and popup-request events to native handlers, bound
 * to one CardExplainView that is held in a final field set at construction.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class HtmlClientChangeListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(395);
    }

    HtmlClientChangeListener(CardExplainView cardExplainView) {
        view = cardExplainView;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
