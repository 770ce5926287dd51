/*
 * A Runnable that captures a ReciteLearningCompleteActivity, a RoundTextView badge and a string,
 * so that the native run can use all three when it executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class LearningCompleteTextRunnable implements Runnable {
    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView badge;
    public final String text;

    static {
        NativeUtil.classes3Ini0(807);
    }

    /**
     * No argument is checked, so a null passed here is stored as given and reaches run unchanged.
     */
    public LearningCompleteTextRunnable(ReciteLearningCompleteActivity activity, RoundTextView badge, String text) {
        this.activity = activity;
        this.badge = badge;
        this.text = text;
    }

    public native void run();
}
