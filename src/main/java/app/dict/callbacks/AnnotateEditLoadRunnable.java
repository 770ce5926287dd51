package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

/**
 * Runnable holding one AnnotateEditActivity, fixed at construction regardless of when it is
 * executed.
 */
public final class AnnotateEditLoadRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1284);
    }

    public AnnotateEditLoadRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
