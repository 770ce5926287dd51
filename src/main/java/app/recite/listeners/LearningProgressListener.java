/*
 * GamepadKeyHandler.KeyCallback holding one ReciteLearningActivity; each key arrives at the native
 * onKey as an int key code, and the activity is fixed at construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.helper.GamepadKeyHandler;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningProgressListener implements GamepadKeyHandler.KeyCallback {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2599);
    }

    public LearningProgressListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onKey(int keyCode);
}
