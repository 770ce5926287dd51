/*
 * Pairs an AnnotateEditActivity with an int, both final, for use by a native run().
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditOffsetRunnable implements Runnable {
    public final AnnotateEditActivity activity;
    /**
     * Any int is accepted; the constructor checks no range.
     */
    public final int index;

    static {
        NativeUtil.classes3Ini0(527);
    }

    public AnnotateEditOffsetRunnable(AnnotateEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
