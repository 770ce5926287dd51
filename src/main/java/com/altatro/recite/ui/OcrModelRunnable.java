/*
 * Pairs an OcrResultCallback with one OCRTranslationModel, both fixed at construction, so run can
 * use them together later on whatever thread runs it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

public final class OcrModelRunnable implements Runnable {
	public final OcrResultCallback callback;
	public final OCRTranslationModel model;

	static {
		NativeUtil.classes3Ini0(206);
	}

	public OcrModelRunnable(OcrResultCallback callback, OCRTranslationModel model) {
		this.callback = callback;
		this.model = model;
	}

	@Override
	public final native void run();
}
