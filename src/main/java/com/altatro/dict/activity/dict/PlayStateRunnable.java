/*
 * Runnable that pairs one VoicePlayer state with the PlayStateCallback it belongs to, so that
 * state can be handled whenever the runnable is run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class PlayStateRunnable implements Runnable {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(471);
    }

    @Override
    public native void run();

    PlayStateRunnable(PlayStateCallback callback, VoicePlayer.State state) {
        this.callback = callback;
        this.state = state;
    }

    final PlayStateCallback callback;

    /**
     * Captured at construction; later player state changes do not alter the value this runnable
     * sees.
     */
    final VoicePlayer.State state;
}
