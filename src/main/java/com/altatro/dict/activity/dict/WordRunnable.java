/*
 * Runnable carrying an ExplainFragment and a fixed text string, both final, for its native run
 * method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WordRunnable implements Runnable {
	final ExplainFragment fragment;
	final String text;

	static {
		NativeUtil.classes3Ini0(635);
	}

	WordRunnable(final ExplainFragment fragment, final String text) {
		this.fragment = fragment;
		this.text = text;
	}

	@Override
	public native void run();
}
