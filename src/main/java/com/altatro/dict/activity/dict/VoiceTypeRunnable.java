/*
 * Runnable that carries a VoiceTypeListener and one AudioPlayer.PlayState captured at
 * construction, so its native run method sees that state even if playback changes later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import audio.AudioPlayer;

class VoiceTypeRunnable implements Runnable {
    final VoiceTypeListener listener;
    final AudioPlayer.PlayState state;
    
    static {
        NativeUtil.classes3Ini0(1722);
    }
    
    VoiceTypeRunnable(final VoiceTypeListener listener, final AudioPlayer.PlayState state) {
        this.listener = listener;
        this.state = state;
    }
    
    @Override
    public native void run();
}
