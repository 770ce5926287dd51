/*
 * Stateless listener for two ExplainWebViewClient events, a pop-up view request and a finished
 * HTML page, each handled by a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class WebClientChangeListener implements ExplainWebViewClient.OnHtmlClientChangeListener {

    static {
        NativeUtil.classes2Ini0(176);
    }

    @Override
    native public void onPopviewRequested();

    @Override
    native public void onHtmlPageFinished();
}
