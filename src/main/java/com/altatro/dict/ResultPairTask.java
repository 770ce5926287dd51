/*
 * Carries a ResultCallback and an OkHttp Response into a Runnable with a native run method; the
 * static block calls NativeUtil.classes3Ini0 at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ResultPairTask implements Runnable {
    public final ResultCallback callback;
    public final okhttp3.Response listener;

    static {
        NativeUtil.classes3Ini0(1087);
    }

    public ResultPairTask(ResultCallback callback, okhttp3.Response listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
