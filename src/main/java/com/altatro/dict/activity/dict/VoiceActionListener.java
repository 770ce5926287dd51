/*
 * Receives VoicePlayer state changes for the VoteClickListener it holds, so one instance serves
 * one VoteClickListener; onStateChanged is native and gets the new VoicePlayer.State.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class VoiceActionListener implements VoicePlayer.StateListener {
    final VoteClickListener voteClickListener;

    static {
        NativeUtil.classes2Ini0(366);
    }

    VoiceActionListener(final VoteClickListener voteClickListener) {
        this.voteClickListener = voteClickListener;
    }

    @Override
    public native void onStateChanged(VoicePlayer.State type);
}
