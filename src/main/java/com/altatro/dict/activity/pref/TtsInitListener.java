/*
 * Listener that TextToSpeech calls once the engine finishes starting, passing a status code to the
 * native onInit for the linked activity.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class TtsInitListener implements TextToSpeech.OnInitListener {
    static {
        NativeUtil.classes3Ini0(2579);
    }

    final EuNetAnalysisActivity activity;

    TtsInitListener(EuNetAnalysisActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public native void onInit(int i);
}
