package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.VoicePlayer;

class PlayStateRunnable implements Runnable {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(471);
    }

    @Override
    public native void run();

    PlayStateRunnable(PlayStateCallback callback, VoicePlayer.PlayState state) {
        this.callback = callback;
        this.state = state;
    }

    final PlayStateCallback callback;

    final VoicePlayer.PlayState state;
}
