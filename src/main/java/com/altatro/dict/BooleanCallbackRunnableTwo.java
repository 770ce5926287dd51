/*
 * Runnable holding a final BooleanCallback for its native run; NativeUtil.classes3Ini0 runs once,
 * before the first instance is created.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackRunnableTwo implements Runnable {
	public final BooleanCallback callback;

	static {
		NativeUtil.classes3Ini0(1351);
	}

	public BooleanCallbackRunnableTwo(BooleanCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
