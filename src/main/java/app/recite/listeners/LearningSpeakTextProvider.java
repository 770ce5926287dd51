/*
 * Implements SpeakEngineBottomDialog.SpeakTextProvider for one ReciteLearningActivity: the native
 * getSpeakTextForEngine maps a DicInfo to a String, and the stored activity is its only
 * per-instance state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Provides speak text for the speak engine selection dialog.
 */
public final class LearningSpeakTextProvider implements SpeakEngineBottomDialog.SpeakTextProvider {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2087);
    }

    public LearningSpeakTextProvider(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native String getSpeakTextForEngine(DicInfo dicInfo);
}
