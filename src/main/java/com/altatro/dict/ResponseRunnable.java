/*
 * Captures a call, a response object and a ResultCallback in final public fields, so that a
 * Runnable whose run is native can carry all three to the thread that executes it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ResponseRunnable implements Runnable {
    public final ue14.OooO call;
    public final ue14.o00000OO response;
	public final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1441);
    }

	public ResponseRunnable(final ue14.OooO call, final ue14.o00000OO response, final ResultCallback callback) {
        this.call       = call;
        this.response   = response;
        this.callback   = callback;
    }

	@Override
	public final native void run();
}
