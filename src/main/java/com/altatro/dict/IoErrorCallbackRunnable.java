/*
 * Runnable that stores a ResultCallback and an IOException, both final, for its native run; the
 * class initializer calls NativeUtil.classes3Ini0 before first use.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

public final class IoErrorCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final IOException error;

	static {
		NativeUtil.classes3Ini0(1113);
	}

	public IoErrorCallbackRunnable(ResultCallback callback, IOException error) {
		this.callback = callback;
		this.error = error;
	}

	@Override
	public final native void run();
}
