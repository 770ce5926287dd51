/*
 * Runnable holding a TranslateFragment for its native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class CallbackRunnable implements Runnable {
    /**
     * Despite its name, this holds a TranslateFragment, not an activity.
     */
    public final TranslateFragment activityRef;

    static {
        NativeUtil.classes3Ini0(2785);
    }

    public CallbackRunnable(TranslateFragment activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public native void run();
}
