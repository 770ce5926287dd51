/*
 * Receives the TextToSpeech engine's init status for SpeechSettingActivity; onInit, which gets the
 * status code, is native, and loading the class calls NativeUtil.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class TtsInitListener2 implements TextToSpeech.OnInitListener {
    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(966);
    }

    TtsInitListener2(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
