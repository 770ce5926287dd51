/*
 * Captures a TextResultCallback with one value typed as Object, so any result can travel with it
 * until run uses both.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ValueRunnable implements Runnable {
	public final ImportBookActivity$TextResultCallback callback;
	public final Object value;

	static {
		NativeUtil.classes3Ini0(560);
	}

	public ValueRunnable(ImportBookActivity$TextResultCallback callback, Object value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final native void run();
}
