/*
 * Takes the TextToSpeech engine's initialization status in a native onInit, with the
 * SpeechSettingActivity given at construction kept for that code.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class SpeechInitListener implements TextToSpeech.OnInitListener {

    static {
        NativeUtil.classes3Ini0(885);
    }

    @Override
    public native void onInit(int status);

    SpeechInitListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    final SpeechSettingActivity activity;
}
