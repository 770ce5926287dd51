/*
 * Holds one AnnotateEditPeekActivity for a native run(). The reference is final and is set only in
 * the constructor.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;

public final class AnnotatePeekRunnable implements Runnable {
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes3Ini0(1138);
    }

    public AnnotatePeekRunnable(AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
