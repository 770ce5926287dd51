package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import ai.AiWriterResultListener;

public final class ResultCallback implements AiWriterResultListener {
    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(309);
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
