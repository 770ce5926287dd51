/*
 * Pairs a ResultListener with an OkHttp Response in a Runnable whose run method is native; the
 * static block calls NativeUtil.classes3Ini0 on first initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class ObjectCallbackTask implements Runnable {
    public final ResultListener callback;
    public final okhttp3.Response listener;

    static {
        NativeUtil.classes3Ini0(1750);
    }

    public ObjectCallbackTask(ResultListener callback, okhttp3.Response listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
