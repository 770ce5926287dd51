/*
 * Holds a single IOException for a native run method that executes later as a Runnable.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

public final class IoErrorTask implements Runnable {
    public final IOException error;

    static {
        // Runs once at class load, before the constructor.
        NativeUtil.classes2Ini0(729);
    }

    public IoErrorTask(final IOException error) {
        this.error = error;
    }

    @Override
    public final native void run();
}
