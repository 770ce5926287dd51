/*
 * A Runnable bound to one ReciteLearningActivity. The strong reference keeps that activity
 * reachable while the task is pending.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningTask2 implements Runnable {
    /**
     * Set once in the constructor and read by the native run.
     */
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(923);
    }

    public ReciteLearningTask2(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
