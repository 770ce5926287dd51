/*
 * Pairs a ResultListener with a File inside a Runnable whose run method is native;
 * NativeUtil.classes3Ini0 runs at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import java.io.File;

public final class FileCallbackTask implements Runnable {
    public final ResultListener callback;
    public final File file;

    static {
        NativeUtil.classes3Ini0(1371);
    }

    public FileCallbackTask(ResultListener callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final native void run();
}
