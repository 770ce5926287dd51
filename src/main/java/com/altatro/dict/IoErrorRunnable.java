/*
 * Runnable holding only a final IOException for its native run; class initialization calls
 * NativeUtil.classes3Ini0 once.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

public final class IoErrorRunnable implements Runnable {
	public final IOException error;

	static {
		NativeUtil.classes3Ini0(1675);
	}

	public IoErrorRunnable(IOException error) {
		this.error = error;
	}

	@Override
	public final native void run();
}
