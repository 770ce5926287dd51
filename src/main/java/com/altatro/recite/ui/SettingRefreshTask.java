package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Wraps one SyncBytesCallback owner in a Runnable. run() is native, and the static initializer
 * calls NativeUtil.classes3Ini0 before first use.
 */
public final class SettingRefreshTask implements Runnable {
    public final SyncBytesCallback owner;

    static {
        NativeUtil.classes3Ini0(584);
    }

    public SettingRefreshTask(SyncBytesCallback callback) {
        owner = callback;
    }

    @Override
    public final native void run();
}
