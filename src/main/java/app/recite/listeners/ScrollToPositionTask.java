/*
 * A Runnable that captures a NestedScrollView and an int position at construction for its native
 * run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.core.widget.NestedScrollView;

public final class ScrollToPositionTask implements Runnable {
    public final NestedScrollView scrollView;
    /**
     * The int is copied into a final field, so later changes to the caller's variable do not reach
     * the task.
     */
    public final int position;

    static {
        NativeUtil.classes3Ini0(2048);
    }

    public ScrollToPositionTask(NestedScrollView scrollView, int position) {
        this.scrollView = scrollView;
        this.position = position;
    }

    @Override
    public final native void run();
}
