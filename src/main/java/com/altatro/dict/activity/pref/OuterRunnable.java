package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import result.ResultCallback;

public final class OuterRunnable implements Runnable {
    public final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1309);
    }

    public OuterRunnable(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final native void run();
}
