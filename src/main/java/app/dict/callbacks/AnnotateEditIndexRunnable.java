/*
 * Pairs an AnnotateEditActivity with an int, both fixed at construction, for a native run().
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditIndexRunnable implements Runnable {
    public final AnnotateEditActivity activity;
    /**
     * Copied by value, so later changes to the caller's int do not reach run().
     */
    public final int index;

    static {
        NativeUtil.classes3Ini0(470);
    }

    public AnnotateEditIndexRunnable(AnnotateEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
