/*
 * Implements ExplainWebViewClient's TopSearchBarCloseListener for one ExplainFragment, receiving
 * closeTopSearchBar from whatever holds this listener; that method is declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class ExplainTopSearchBarCloseListener implements ExplainWebViewClient.TopSearchBarCloseListener {
    static { NativeUtil.classes2Ini0(1183); }

    final ExplainFragment fragment;

    ExplainTopSearchBarCloseListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void closeTopSearchBar();
}
