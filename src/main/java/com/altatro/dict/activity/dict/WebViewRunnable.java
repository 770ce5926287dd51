/*
 * Runnable bound to one ExplainFragment whose run method is native; the fragment is its only
 * state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WebViewRunnable implements Runnable {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(621);
	}

	WebViewRunnable(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void run();
}
