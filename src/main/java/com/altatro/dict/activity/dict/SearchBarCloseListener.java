/*
 * Answers ExplainWebViewClient's request to close the top search bar for an ExplainFragment;
 * closeTopSearchBar is native, so the closing happens outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class SearchBarCloseListener implements ExplainWebViewClient.TopSearchBarCloseListener {
    SearchBarCloseListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1182);
    }

    @Override
    public native void closeTopSearchBar();
}
