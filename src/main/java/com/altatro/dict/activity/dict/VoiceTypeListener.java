package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import audio.AudioPlayer;

class VoiceTypeListener implements AudioPlayer.StateListener {
    final VoteClickListener voteListener;

    static {
        NativeUtil.classes3Ini0(356);
    }

    VoiceTypeListener(final VoteClickListener voteListener) {
        this.voteListener = voteListener;
    }

    @Override
    public native void onStateChanged(AudioPlayer.PlayState state);
}
