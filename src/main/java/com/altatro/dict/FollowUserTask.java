package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import download.DownloadResult;

public final class FollowUserTask implements Runnable {

    public final LoadCallback callback;
    public final DownloadResult user;
    public final String userId;

    static {
        NativeUtil.classes2Ini0(796);
    }

    public FollowUserTask(final LoadCallback callback, final DownloadResult user, final String userId) {
        this.callback = callback;
        this.user = user;
        this.userId = userId;
    }

    @Override
    public final native void run();
}
