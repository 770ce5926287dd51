/*
 * Runnable carrying one final int for its native run; the static initializer calls
 * NativeUtil.classes3Ini0 once.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class IntValueRunnable implements Runnable {
	public final int value;

	static {
		NativeUtil.classes3Ini0(1220);
	}

	public IntValueRunnable(int value) {
		this.value = value;
	}

	@Override
	public final native void run();
}
