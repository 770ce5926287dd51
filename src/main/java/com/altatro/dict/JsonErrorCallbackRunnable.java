/*
 * Runnable that pairs a ResultCallback with a JSONException, both fixed at construction, for its
 * native run; its static block calls NativeUtil.classes3Ini0 once.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import org.json.JSONException;

public final class JsonErrorCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final JSONException error;

	static {
		NativeUtil.classes3Ini0(1305);
	}

	public JsonErrorCallbackRunnable(ResultCallback callback, JSONException error) {
		this.callback = callback;
		this.error = error;
	}

	@Override
	public final native void run();
}
