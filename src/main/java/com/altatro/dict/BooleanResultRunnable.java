/*
 * Packages a BooleanCallback with a success flag and a message as a Runnable. All three fields are
 * final and public, and run is native, so the Java side only stores the values.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultRunnable implements Runnable {
	public final com.altatro.io.http.BooleanCallback callback;
    public final boolean success;
    public final String message;

    static {
        NativeUtil.classes3Ini0(796);
    }

	public BooleanResultRunnable(BooleanCallback callback, boolean success, String message) {
        this.callback   = callback;
        this.success    = success;
        this.message    = message;
    }

	@Override
	public final native void run();
}
