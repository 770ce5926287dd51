/*
 * ResultCallback typed on VoiceVoteUpDown for GlobalVoiceActivity, carrying a fixed list position;
 * both the result path and the failure path, which receives an int code and an Exception, are
 * native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceVoteUpDown;

import app.strings.ResultCallback;

class VoteCallback implements ResultCallback<VoiceVoteUpDown> {
    final GlobalVoiceActivity activity;
    final int position;

    static {
        NativeUtil.classes3Ini0(1452);
    }

    VoteCallback(GlobalVoiceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public native void onResult(VoiceVoteUpDown result);

    @Override
    public native void onFailure(int code, Exception e);
}
