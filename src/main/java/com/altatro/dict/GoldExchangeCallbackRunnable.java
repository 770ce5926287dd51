/*
 * Runnable that pairs a ResultCallback with a GoldExchangeResponse, both final and set in the
 * constructor, for its native run; NativeUtil.classes3Ini0 runs once when the class initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.GoldExchangeResponse;

public final class GoldExchangeCallbackRunnable implements Runnable {
	public final ResultCallback callback;
	public final GoldExchangeResponse response;

	static {
		NativeUtil.classes3Ini0(825);
	}

	public GoldExchangeCallbackRunnable(ResultCallback callback, GoldExchangeResponse response) {
		this.callback = callback;
		this.response = response;
	}

	@Override
	public final native void run();
}
