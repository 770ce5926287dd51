/*
 * VoicePlayer.StateListener that keeps a PlayClickListener and receives each player state change
 * in a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class VoteResultCallback implements VoicePlayer.StateListener {
    final PlayClickListener playListener;

    static {
        NativeUtil.classes3Ini0(336);
    }

    VoteResultCallback(PlayClickListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public native void onStateChanged(final VoicePlayer.State type);
}
