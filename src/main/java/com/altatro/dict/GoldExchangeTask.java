/*
 * Holds a load callback and a gold exchange response so that the native run method can use both
 * whenever this Runnable is executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import app.callback.LoadCallback;

public final class GoldExchangeTask implements Runnable {

    public final LoadCallback callback;
    public final GoldExchangeResponse response;

    static {
        // Runs once when the class loads, before any task is built or run.
        NativeUtil.classes2Ini0(213);
    }

    public GoldExchangeTask(final LoadCallback callback, final GoldExchangeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
