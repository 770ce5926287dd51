/*
 * Handles clicks on child views inside BaseQuickAdapter rows, holding a
 * SpeechTTSVoiceSettingActivity and a TTSVoiceAdapter that are both captured at construction and
 * never reassigned.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

public final class SpeechTTSVoiceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SpeechTTSVoiceSettingActivity speechTTSVoiceActivity;
    public final SpeechTTSVoiceSettingActivity.TTSVoiceAdapter voiceAdapter;

    static {
        NativeUtil.classes3Ini0(735);
    }

    public SpeechTTSVoiceItemChildClickListener(SpeechTTSVoiceSettingActivity speechTTSVoiceActivity, SpeechTTSVoiceSettingActivity.TTSVoiceAdapter voiceAdapter) {
        this.speechTTSVoiceActivity = speechTTSVoiceActivity;
        this.voiceAdapter = voiceAdapter;
    }

    /**
     * Receives the adapter that fired the event, the clicked child View and the row's adapter
     * position; the adapter argument is passed separately, so it need not be the stored
     * voiceAdapter field.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
