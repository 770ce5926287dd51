/*
 * Forwards two events from the explain web view client, a popup request and a finished page load,
 * to the owning DictCommonWebViewActivity, whose reference it keeps for its whole life.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

 class DictCommonWebViewActivity$HtmlChangeListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes3Ini0(2109);
    }

    DictCommonWebViewActivity$HtmlChangeListener(final DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPopviewRequested();

    @Override
    public native void onHtmlPageFinished();
}
