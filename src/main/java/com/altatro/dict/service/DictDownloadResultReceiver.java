/*
 * Forwards each result code and bundle to the callback given at construction, then to the base
 * ResultReceiver; DictDownloadService calls onReceiveResult directly with RESULT_PROGRESS or
 * RESULT_COMPLETE bundles.
 */
package com.altatro.dict.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Simple result receiver for {@link DictDownloadService}
 */
public class DictDownloadResultReceiver extends ResultReceiver {

	public static final int RESULT_COMPLETE = 1;
	public static final int RESULT_PROGRESS = 2;

	public interface ResultCallback {
		void onResult(int resultCode, Bundle resultData);
	}

	private ResultCallback callback;

	public DictDownloadResultReceiver(Handler handler, ResultCallback callback) {
		super(handler);
		this.callback = callback;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		// The callback is invoked without a null check, so the constructor must receive a non-null
		// one.
		callback.onResult(resultCode, resultData);
		super.onReceiveResult(resultCode, resultData);
	}
}
