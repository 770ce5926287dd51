package com.altatro.dict;

import androidx.core.app.NativeUtil;

import network.DialogUtil;

import app.strings.ResultCallback;

public final class ResponseDeliveryTask implements Runnable {
    public final ResultCallback callback;
    public final DialogUtil response;

    static {
        NativeUtil.classes2Ini0(1163);
    }

    public ResponseDeliveryTask(ResultCallback callback, DialogUtil response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
