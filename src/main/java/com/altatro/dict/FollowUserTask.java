/*
 * Holds a load callback, a user sample and a separate user id string for a native run method that
 * acts when this Runnable executes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import com.altatro.topics.io.entities.UserSampleInfo;

public final class FollowUserTask implements Runnable {

    public final LoadCallback callback;
    public final UserSampleInfo user;
    public final String userId;

    static {
        // Runs once at class load, ahead of the constructor, with a literal that differs from the
        // other task classes'.
        NativeUtil.classes2Ini0(796);
    }

    public FollowUserTask(final LoadCallback callback, final UserSampleInfo user, final String userId) {
        this.callback = callback;
        this.user = user;
        this.userId = userId;
    }

    @Override
    public final native void run();
}
