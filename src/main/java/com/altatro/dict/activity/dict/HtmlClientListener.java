/*
 * Links the explanation web-view client back to its activity: page-finished and popview-request
 * events arrive here and are handled natively with the activity reference fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class HtmlClientListener implements ExplainWebViewClient.OnHtmlClientChangeListener {
    final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes3Ini0(1812);
    }

    HtmlClientListener(DictCommonWebViewActivity $activity) {
        this.activity = $activity;
    }

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();
}
