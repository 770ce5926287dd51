/*
 * Keeps an OkHttp Call, an OkHttp Callback and an IOException, so the native run method has both
 * the failed call and the callback to notify; NativeUtil.classes3Ini0 runs at class
 * initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

public final class ListenerResultErrorTask implements Runnable {
    public final okhttp3.Call listener;
    public final okhttp3.Callback result;
    public final IOException error;

    static {
        NativeUtil.classes3Ini0(730);
    }

    public ListenerResultErrorTask(okhttp3.Call listener, okhttp3.Callback result, IOException e) {
        this.listener = listener;
        this.result = result;
        this.error = e;
    }

    @Override
    public final native void run();
}
