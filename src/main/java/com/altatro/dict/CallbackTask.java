/*
 * Runnable that holds a ResultCallback and a string value; run() is native, and the static block
 * calls NativeUtil.classes3Ini0 once when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class CallbackTask implements Runnable {
    public final ResultCallback callback;
    public final String value;

    static {
        NativeUtil.classes3Ini0(860);
    }

    public CallbackTask(ResultCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final native void run();
}
