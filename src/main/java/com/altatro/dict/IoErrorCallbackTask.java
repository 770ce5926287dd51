/*
 * Carries a ResultListener and an IOException into a Runnable with a native run method; the static
 * block calls NativeUtil.classes3Ini0 when the class first initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import java.io.IOException;

public final class IoErrorCallbackTask implements Runnable {
    public final ResultListener callback;
    public final IOException error;

    static {
        NativeUtil.classes3Ini0(1338);
    }

    public IoErrorCallbackTask(ResultListener callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
