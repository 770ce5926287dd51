/*
 * Runnable that reaches the fragment and preferences only through the PreferenceClickListener it
 * stores; run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PreferenceRunnable implements Runnable {
	final PreferenceClickListener listener;

	static {
		NativeUtil.classes3Ini0(2347);
	}

	PreferenceRunnable(final PreferenceClickListener listener) {
		this.listener = listener;
	}

	@Override
	public native void run();
}
