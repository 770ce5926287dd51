package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Holds a SyncBytesCallback in the same way as SettingRefreshTask. Only the integer passed to
 * NativeUtil.classes3Ini0 differs, and run() is native.
 */
public final class SettingReloadTask implements Runnable {
    public final SyncBytesCallback owner;

    static {
        NativeUtil.classes3Ini0(2580);
    }

    public SettingReloadTask(SyncBytesCallback callback) {
        owner = callback;
    }

    @Override
    public final native void run();
}
