/*
 * Runnable capturing a VoteResultCallback and one VoicePlayer.State at construction; both fields
 * are final, so a later run sees the state as it was when the runnable was created, and run itself
 * is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class VoteResultRunnable implements Runnable {
    final VoteResultCallback callback;
    final VoicePlayer.State voteType;

    static {
        NativeUtil.classes3Ini0(1494);
    }

    VoteResultRunnable(VoteResultCallback callback, VoicePlayer.State voteType) {
        this.callback = callback;
        this.voteType = voteType;
    }

    @Override
    public native void run();
}
