/*
 * Bundles a ResultCallback, an integer error code and an exception into immutable public fields
 * for a Runnable whose run is native. The constructor does no null checks, so any of them may be
 * null.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class FailureRunnableA implements Runnable {
	public final app.strings.ResultCallback callback;
    public final int errorCode;
    public final Exception exception;

    static {
        NativeUtil.classes3Ini0(145);
    }

	public FailureRunnableA(final ResultCallback callback, final int errorCode, final Exception exception) {
        this.callback   = callback;
        this.errorCode  = errorCode;
        this.exception  = exception;
    }

	@Override
	public final native void run();
}
