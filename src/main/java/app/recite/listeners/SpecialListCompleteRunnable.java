/*
 * A Runnable holding a ReciteSpecialListCompleteActivity, two RoundTextView badges and a
 * RecyclerView. This lets the native run work on all of them once the runnable is executed.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteSpecialListCompleteActivity;

public final class SpecialListCompleteRunnable implements Runnable {
    public final ReciteSpecialListCompleteActivity activity;
    public final RoundTextView primaryBadge;
    public final RoundTextView secondaryBadge;
    public final RecyclerView recyclerView;

    static {
        NativeUtil.classes3Ini0(441);
    }

    /**
     * The two badges share one type, so only argument order decides which one becomes primaryBadge
     * and which becomes secondaryBadge.
     */
    public SpecialListCompleteRunnable(ReciteSpecialListCompleteActivity activity,
            RoundTextView primaryBadge, RoundTextView secondaryBadge, RecyclerView recyclerView) {
        this.activity = activity;
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;
        this.recyclerView = recyclerView;
    }

    public native void run();
}
