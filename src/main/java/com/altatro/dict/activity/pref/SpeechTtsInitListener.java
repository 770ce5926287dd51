/*
 * Receives the TextToSpeech engine's initialization status on behalf of SpeechSettingActivity. The
 * native onInit decides what to do with that status.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class SpeechTtsInitListener implements TextToSpeech.OnInitListener {

    private final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1019);
    }

    SpeechTtsInitListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
