/*
 * Pairs a ResultCallback with a message string as a Runnable with final public fields. Because run
 * is native, the stored message is read there.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class MessageRunnable implements Runnable {
	public final ResultCallback callback;
    public final String message;

    static {
        NativeUtil.classes3Ini0(686);
    }

	public MessageRunnable(final ResultCallback callback, final String message) {
        this.callback = callback;
        this.message  = message;
    }

	@Override
	public final native void run();
}
