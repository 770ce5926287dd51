/*
 * Runnable that bundles a ResultCallback, an int code and an Exception, all fixed at construction,
 * for its native run; class initialization calls NativeUtil.classes3Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ErrorCodeCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final int code;
	public final Exception error;

	static {
		NativeUtil.classes3Ini0(1743);
	}

	public ErrorCodeCallbackRunnable(ResultCallback callback, int code, Exception error) {
		this.callback = callback;
		this.code = code;
		this.error = error;
	}

	@Override
	public final native void run();
}
