package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.Vote;

class VoteResultCallback implements Vote.VoteResultListener {
    final PlayClickListener playListener;

    static {
        NativeUtil.classes3Ini0(336);
    }

    VoteResultCallback(PlayClickListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public native void onResult(final Vote.VoteType type);
}
