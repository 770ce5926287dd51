/*
 * Listens for VoicePlayer state changes on behalf of the ItemOptionsListener it stores;
 * onStateChanged has a native body.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.VoicePlayer;

class PlayStateCallback implements VoicePlayer.StateListener {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(334);
    }

    @Override
    public native void onStateChanged(VoicePlayer.State state);

    PlayStateCallback(ItemOptionsListener listener) {
        this.listener = listener;
    }

    /**
     * The listener this callback was created for, fixed for its lifetime.
     */
    final ItemOptionsListener listener;
}
