package initializers;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * The lazy of the TTS voice screen: loads that screen's dictionary info on first use.
 */
public final class DicInfoLoader implements Function0<DicInfo> {
    private final SpeechTTSVoiceSettingActivity activity;

    public DicInfoLoader(SpeechTTSVoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public DicInfo invoke() {
        return SpeechTTSVoiceSettingActivity.loadDicInfo(activity);
    }
}
