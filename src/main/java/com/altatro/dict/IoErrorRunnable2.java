/*
 * Unlike the Call-carrying variants beside it, pairs only a ResultCallback with an IOException
 * inside a Runnable; both fields are final and run is declared native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

public final class IoErrorRunnable2 implements Runnable {
    public final ResultCallback listener;
    public final IOException error;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(444);
    }

    public IoErrorRunnable2(ResultCallback listener, IOException error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final native void run();
}
