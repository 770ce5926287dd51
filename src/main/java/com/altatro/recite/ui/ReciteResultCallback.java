package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callback.ResultCallback2;

public final class ReciteResultCallback implements ResultCallback2 {
    static {
        NativeUtil.classes3Ini0(719);
    }

    @Override
    public final native void onResult(boolean success, Object seq);
}
