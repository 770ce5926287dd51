/*
 * Pairs a ResultCallback with a String in a Runnable whose run method is native;
 * NativeUtil.classes3Ini0 runs when the class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class StringResultCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final String text;

    static {
        NativeUtil.classes3Ini0(324);
    }

    public StringResultCallbackTask(ResultCallback callback, String s) {
        this.callback = callback;
        this.text = s;
    }

    @Override
    public final native void run();
}
