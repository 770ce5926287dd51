/*
 * Implements ExplainWebViewClient's top-search-bar close listener for one ExplainFragment; its
 * single callback, closeTopSearchBar, is a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class TopSearchBarCloseAdapter implements ExplainWebViewClient.TopSearchBarCloseListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1208);
	}

	TopSearchBarCloseAdapter(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void closeTopSearchBar();
}
