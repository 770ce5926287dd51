/*
 * Holds the same three values as FailureRunnableA: a ResultCallback, an error code and an
 * exception. All are final and public, set once in the constructor and read by the native run.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class FailureRunnableB implements Runnable {
	public final app.strings.ResultCallback callback;
    public final int errorCode;
    public final Exception exception;

    static {
        NativeUtil.classes3Ini0(1734);
    }

	public FailureRunnableB(final ResultCallback callback, final int errorCode, final Exception exception) {
        this.callback   = callback;
        this.errorCode  = errorCode;
        this.exception  = exception;
    }

	@Override
	public final native void run();
}
