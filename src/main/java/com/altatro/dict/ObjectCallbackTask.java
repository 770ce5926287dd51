package com.altatro.dict;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

public final class ObjectCallbackTask implements Runnable {
    public final ResultListener callback;
    public final http.HttpResponse listener;

    static {
        NativeUtil.classes3Ini0(1750);
    }

    public ObjectCallbackTask(ResultListener callback, http.HttpResponse listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final native void run();
}
