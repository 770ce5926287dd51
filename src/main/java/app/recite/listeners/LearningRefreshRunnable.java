/*
 * Runnable that stores one ReciteLearningActivity in a final field; run is native and sees the
 * activity given at construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRefreshRunnable implements Runnable {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2192);
    }

    public LearningRefreshRunnable(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
