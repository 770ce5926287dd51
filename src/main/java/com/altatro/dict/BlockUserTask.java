package com.altatro.dict;

import androidx.core.app.NativeUtil;

import download.DownloadResult;

import app.callback.LoadCallback;

public final class BlockUserTask implements Runnable {

    public final LoadCallback callback;
    public final DownloadResult user;

    static {
        NativeUtil.classes2Ini0(1161);
    }

    public BlockUserTask(final LoadCallback callback, final DownloadResult user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final native void run();
}
