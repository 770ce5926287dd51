/*
 * Runnable pairing a VoiceActionListener with one VoicePlayer.State, so that state value can be
 * carried to a later run call; run itself is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class VoiceActionRunnable implements Runnable {
    final VoiceActionListener listener;
    final VoicePlayer.State actionType;

    static {
        NativeUtil.classes2Ini0(504);
    }

    VoiceActionRunnable(final VoiceActionListener listener, final VoicePlayer.State actionType) {
        this.listener = listener;
        this.actionType = actionType;
    }

    @Override
    public native void run();
}
