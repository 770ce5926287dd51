/*
 * Stores an AnnotateEditActivity for a native run(). The constructor stores whatever it is given,
 * including null.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(809);
    }

    public AnnotateEditRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
