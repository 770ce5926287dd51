/*
 * Receives ToggleImageHandler state-change and count callbacks for one ExplainFragment; both
 * callbacks are native, and the class stores nothing else.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ToggleImageHandler;

class SpeakEngineListener implements ToggleImageHandler.ToggleListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1170);
	}

	SpeakEngineListener(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onStateChanged();

	@Override
	public native void onCount();
}
