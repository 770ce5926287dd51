/*
 * A Runnable holding one TextResultCallback from ImportBookActivity, so that callback's work can
 * be handed to anything accepting a Runnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookRunnable implements Runnable {
	public final ImportBookActivity$TextResultCallback callback;

	static {
		NativeUtil.classes3Ini0(2519);
	}

	public ImportBookRunnable(ImportBookActivity$TextResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
