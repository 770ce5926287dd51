package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.VoicePlayer;

class PlayStateCallback implements VoicePlayer.PlayStateListener {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(334);
    }

    @Override
    public native void onStateChanged(VoicePlayer.PlayState state);

    PlayStateCallback(ItemOptionsListener listener) {
        this.listener = listener;
    }

    final ItemOptionsListener listener;
}
