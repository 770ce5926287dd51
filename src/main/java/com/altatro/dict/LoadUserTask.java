/*
 * Holds a load callback and a user id string for a native run method, which does the loading work
 * when executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

public final class LoadUserTask implements Runnable {

    public final LoadCallback callback;
    public final String userId;

    static {
        // Runs once when the class loads.
        NativeUtil.classes2Ini0(1120);
    }

    public LoadUserTask(final LoadCallback callback, final String userId) {
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public final native void run();

}
