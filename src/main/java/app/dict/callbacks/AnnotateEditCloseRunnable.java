/*
 * Runnable over one AnnotateEditActivity with a native run(). Holding the activity keeps it
 * reachable for as long as this object is reachable.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditCloseRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(151);
    }

    public AnnotateEditCloseRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
