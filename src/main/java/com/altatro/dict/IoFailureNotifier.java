package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import network.RequestCallback;

public final class IoFailureNotifier implements Runnable {
    static {
        NativeUtil.classes3Ini0(1520);
    }

    public final RequestCallback callback;
    public final IOException exception;

    public IoFailureNotifier(RequestCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
