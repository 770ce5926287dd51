/*
 * Result callback for a VoiceVoteUpDown request that keeps the GlobalVoiceActivity and the row
 * position it concerns, so its native success and failure handlers can act on that one entry.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.model.VoiceVoteUpDown;

class VoiceVoteCallback implements ResultCallback<VoiceVoteUpDown> {
    final GlobalVoiceActivity activity;
    final int position;
    
    static {
        NativeUtil.classes3Ini0(1665);
    }
    
    VoiceVoteCallback(final GlobalVoiceActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public native void onResult(VoiceVoteUpDown voteUpDown);
    
    @Override
    public native void onFailure(int code, Exception e);
}
