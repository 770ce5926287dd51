package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callback.ResultCallback;

public final class OnResultCallback implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(309);
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
