/*
 * Runnable holding a ResultCallback and a String value, both set in the constructor, for its
 * native run; the static initializer calls NativeUtil.classes3Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class StringCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final String value;

	static {
		NativeUtil.classes3Ini0(1894);
	}

	public StringCallbackRunnable(ResultCallback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final native void run();
}
