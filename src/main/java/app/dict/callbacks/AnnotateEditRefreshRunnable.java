/*
 * Runnable that carries one AnnotateEditActivity into its native run(). Every execution of the
 * same instance sees the same activity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRefreshRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(709);
    }

    public AnnotateEditRefreshRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
