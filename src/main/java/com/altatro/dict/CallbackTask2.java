/*
 * A Runnable with a native run. Loading the class first calls NativeUtil.classes3Ini0, and each
 * instance keeps the callback it was given.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class CallbackTask2 implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(92);
    }

    public CallbackTask2(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
