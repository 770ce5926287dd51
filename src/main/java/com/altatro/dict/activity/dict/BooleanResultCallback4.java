/*
 * Carries an ExplainFragment to a natively implemented BooleanCallback.onResult, which gets the
 * result flag and a message; the static initializer calls NativeUtil once.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultCallback4 implements BooleanCallback {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(830);
	}

	BooleanResultCallback4(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onResult(final boolean result, final String message);
}
