package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Binds a BooleanCallback to a SyncBytesCallback owner. onResult receives a success flag and a
 * message string and is native, with the owner as its only instance state.
 */
public final class SettingResultCallback implements BooleanCallback {
    public final SyncBytesCallback owner;

    static {
        NativeUtil.classes3Ini0(2478);
    }

    public SettingResultCallback(SyncBytesCallback callback) {
        owner = callback;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
