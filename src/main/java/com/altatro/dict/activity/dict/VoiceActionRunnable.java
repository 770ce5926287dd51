package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.voice.VoiceAction;

class VoiceActionRunnable implements Runnable {
    final VoiceActionListener listener;
    final VoiceAction.VoiceActionType actionType;

    static {
        NativeUtil.classes2Ini0(504);
    }

    VoiceActionRunnable(final VoiceActionListener listener, final VoiceAction.VoiceActionType actionType) {
        this.listener = listener;
        this.actionType = actionType;
    }

    @Override
    public native void run();
}
