package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

public final class PrefResultListener implements StringResultCallback {

    static {
        NativeUtil.classes2Ini0(1287);
    }

    @Override
    public final native void onResult(boolean success, String message);
}
