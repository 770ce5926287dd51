package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class OnResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(309);
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
