/*
 * Keeps a ResultListener and an Exception for a native run method; NativeUtil.classes3Ini0 runs
 * when the class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class FailureNotifyTask implements Runnable {
    public final ResultListener callback;
    public final Exception error;

    static {
        NativeUtil.classes3Ini0(2639);
    }

    public FailureNotifyTask(ResultListener callback, Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
