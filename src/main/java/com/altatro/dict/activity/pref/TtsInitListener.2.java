package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(966);
    }

    TtsInitListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
