/*
 * Runnable holding one ReciteLearningActivity reference, fixed at construction, for the native
 * run() to use when the task executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningRunnableTask implements Runnable {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1929);
    }

    public LearningRunnableTask(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
