/*
 * Runnable holding a final ReciteLearningActivity from its constructor; run is native and has no
 * other per-instance state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRunnable implements Runnable {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1167);
    }

    public LearningRunnable(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
