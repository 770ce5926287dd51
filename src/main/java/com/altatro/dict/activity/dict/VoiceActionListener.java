package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.voice.VoiceAction;

class VoiceActionListener implements VoiceAction.VoiceActionListener {
    final VoteClickListener voteClickListener;

    static {
        NativeUtil.classes2Ini0(366);
    }

    VoiceActionListener(final VoteClickListener voteClickListener) {
        this.voteClickListener = voteClickListener;
    }

    @Override
    public native void ʻ(VoiceAction.VoiceActionType type);
}
