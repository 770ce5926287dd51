/*
 * CardAdapter.OnWordSelectedListener bound to one ReciteLearningActivity; the native
 * onWordSelected receives the selected word as a String, and the activity is fixed at
 * construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.ui.CardAdapter;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningCallbackListener implements CardAdapter.OnWordSelectedListener {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2224);
    }

    public LearningCallbackListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onWordSelected(String word);
}
