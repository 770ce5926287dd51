/*
 * Click handler that pairs a WebExplainListener with an HtmlExplainCallback, the type
 * WebExplainListener receives in onStartNetworkExecute. The native onClick can use both when the
 * view is clicked.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.dict.HtmlExplainCallback;

class WebExplainClickListener implements android.view.View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(1128);
    }

    WebExplainClickListener(WebExplainListener listener, HtmlExplainCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    native public void onClick(android.view.View v);

    final WebExplainListener listener;
    final HtmlExplainCallback callback;
}
