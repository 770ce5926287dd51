/*
 * Runnable that hands a stored AnnotateEditActivity to a native run(). Running the same instance
 * twice reuses the one activity reference.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditSaveRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(292);
    }

    public AnnotateEditSaveRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
