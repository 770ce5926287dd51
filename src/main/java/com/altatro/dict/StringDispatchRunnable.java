/*
 * Runnable that bundles an OkHttp Response (field listener), a ResultCallback and a String value,
 * all final, for its native run; NativeUtil.classes3Ini0 runs once at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import okhttp3.Response;

public final class StringDispatchRunnable implements Runnable {
	public final Response listener;
	public final ResultCallback callback;
	public final String value;

	static {
		NativeUtil.classes3Ini0(1996);
	}

	public StringDispatchRunnable(Response listener, ResultCallback callback, String value) {
		this.listener = listener;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final native void run();
}
