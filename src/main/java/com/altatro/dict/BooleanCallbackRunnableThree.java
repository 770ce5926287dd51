/*
 * Runnable that captures one BooleanCallback at construction for the native run method; class
 * initialization calls NativeUtil.classes3Ini0 exactly once.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackRunnableThree implements Runnable {
	public final BooleanCallback callback;

	static {
		NativeUtil.classes3Ini0(1203);
	}

	public BooleanCallbackRunnableThree(BooleanCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
