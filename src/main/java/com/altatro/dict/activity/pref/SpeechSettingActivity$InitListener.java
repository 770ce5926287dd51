/*
 * Receives the TextToSpeech initialization status for a SpeechSettingActivity; the status int
 * reaches a native onInit that can use the stored activity.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class SpeechSettingActivity$InitListener implements TextToSpeech.OnInitListener {

    static {
        NativeUtil.classes2Ini0(1002);
    }

    final SpeechSettingActivity activity;


    SpeechSettingActivity$InitListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
