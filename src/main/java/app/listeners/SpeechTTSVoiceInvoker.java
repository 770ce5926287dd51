/*
 * Acts as a Kotlin Function0 bound to a SpeechTTSVoiceSettingActivity; invoke takes no arguments
 * and runs native code that returns an Object, so it can be passed wherever a no-argument lambda
 * is expected.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

import kotlin.jvm.functions.Function0;

public final class SpeechTTSVoiceInvoker implements Function0 {
    public final SpeechTTSVoiceSettingActivity speechTTSVoiceActivity;

    static {
        NativeUtil.classes3Ini0(1304);
    }

    public SpeechTTSVoiceInvoker(SpeechTTSVoiceSettingActivity speechTTSVoiceActivity) {
        this.speechTTSVoiceActivity = speechTTSVoiceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
