/*
 * State listener for VoicePlayer that keeps the VoteClickListener it was created for; its native
 * onStateChanged receives each new VoicePlayer.State.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class VoiceTypeListener implements VoicePlayer.StateListener {
    final VoteClickListener voteListener;

    static {
        NativeUtil.classes3Ini0(356);
    }

    VoiceTypeListener(final VoteClickListener voteListener) {
        this.voteListener = voteListener;
    }

    @Override
    public native void onStateChanged(VoicePlayer.State state);
}
