/*
 * Runnable that stores a single BooleanCallback for its native run, and calls
 * NativeUtil.classes3Ini0 once when the class is initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackRunnableFive implements Runnable {
	public final BooleanCallback callback;

	static {
		NativeUtil.classes3Ini0(777);
	}

	public BooleanCallbackRunnableFive(BooleanCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
