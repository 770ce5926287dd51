/*
 * Pairs a ResultCallback with a GoldExchangeResponse in a Runnable, so both values travel together
 * until the native run executes on whatever thread receives the task.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import app.strings.ResultCallback;

/**
 * Both fields are final, so each task delivers exactly one response.
 */
public final class GoldExchangeResultTask implements Runnable {
    public final ResultCallback callback;
    public final GoldExchangeResponse response;

    static {
        NativeUtil.classes2Ini0(775);
    }

    public GoldExchangeResultTask(ResultCallback callback, GoldExchangeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
