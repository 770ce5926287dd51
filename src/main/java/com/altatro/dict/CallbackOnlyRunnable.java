/*
 * Runnable holding just a ResultCallback for its native run; the class initializer calls
 * NativeUtil.classes3Ini0 once beforehand.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class CallbackOnlyRunnable implements Runnable {
	public final ResultCallback callback;

	static {
		NativeUtil.classes3Ini0(576);
	}

	public CallbackOnlyRunnable(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
