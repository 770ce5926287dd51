package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.Vote;

class VoteResultRunnable implements Runnable {
    final VoteResultCallback callback;
    final Vote.VoteType voteType;

    static {
        NativeUtil.classes3Ini0(1494);
    }

    VoteResultRunnable(VoteResultCallback callback, Vote.VoteType voteType) {
        this.callback = callback;
        this.voteType = voteType;
    }

    @Override
    public native void run();
}
