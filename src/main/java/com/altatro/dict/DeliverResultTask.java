package com.altatro.dict;

import androidx.core.app.NativeUtil;

import network.DialogUtil;

import app.strings.ResultCallback;

public final class DeliverResultTask implements Runnable {
    public final DialogUtil request;
    public final ResultCallback callback;
    public final String requestTag;

    static {
        NativeUtil.classes2Ini0(122);
    }

    public DeliverResultTask(DialogUtil request, ResultCallback callback, String requestTag) {
        this.request = request;
        this.callback = callback;
        this.requestTag = requestTag;
    }

    @Override
    public final native void run();
}
