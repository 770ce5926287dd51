/*
 * Runnable that carries a ResultCallback and a String message, both final, for its native run;
 * NativeUtil.classes3Ini0 is called once when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class MessageCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final String message;

	static {
		NativeUtil.classes3Ini0(1974);
	}

	public MessageCallbackRunnable(ResultCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public final native void run();
}
