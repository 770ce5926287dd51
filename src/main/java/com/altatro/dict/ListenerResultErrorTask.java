package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

public final class ListenerResultErrorTask implements Runnable {
    public final http.CallbackTarget listener;
    public final DictNetworkApi.CallbackListener result;
    public final IOException error;

    static {
        NativeUtil.classes3Ini0(730);
    }

    public ListenerResultErrorTask(http.CallbackTarget listener, DictNetworkApi.CallbackListener result, IOException e) {
        this.listener = listener;
        this.result = result;
        this.error = e;
    }

    @Override
    public final native void run();
}
