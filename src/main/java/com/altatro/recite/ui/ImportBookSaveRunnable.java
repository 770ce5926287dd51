/*
 * Wraps one OcrResultCallback as a Runnable; run takes no arguments, so the callback field is its
 * only state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookSaveRunnable implements Runnable {
	public final OcrResultCallback callback;

	static {
		NativeUtil.classes3Ini0(263);
	}

	public ImportBookSaveRunnable(OcrResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void run();
}
