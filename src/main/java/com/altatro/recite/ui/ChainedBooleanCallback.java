/*
 * Implements BooleanCallback by holding a DbSyncCallback owner and a further BooleanCallback.
 * onResult(success, message) is native, and these two final references are its only instance
 * state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ChainedBooleanCallback implements BooleanCallback {
    public final DbSyncCallback owner;
    public final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(2245);
    }

    public ChainedBooleanCallback(DbSyncCallback dateCallback, BooleanCallback booleanCallback) {
        owner = dateCallback;
        callback = booleanCallback;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
