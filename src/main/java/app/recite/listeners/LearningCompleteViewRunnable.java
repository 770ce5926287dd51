/*
 * A Runnable that holds a ReciteLearningCompleteActivity and one RoundTextView in final fields.
 * Its native run reads them whenever the runnable is executed, which may be long after
 * construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class LearningCompleteViewRunnable implements Runnable {
    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView badge;

    static {
        NativeUtil.classes3Ini0(2266);
    }

    public LearningCompleteViewRunnable(ReciteLearningCompleteActivity activity, RoundTextView badge) {
        this.activity = activity;
        this.badge = badge;
    }

    public native void run();
}
