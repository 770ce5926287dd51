/*
 * Holds a load callback and a user sample for a native run method that does the work when this
 * Runnable is executed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.UserSampleInfo;

import app.callback.LoadCallback;

public final class UnfollowUserTask implements Runnable {

    public final LoadCallback callback;
    public final UserSampleInfo user;

    static {
        // Runs once at class load, before any instance is made.
        NativeUtil.classes2Ini0(1073);
    }

    public UnfollowUserTask(final LoadCallback callback, final UserSampleInfo user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final native void run();
}
