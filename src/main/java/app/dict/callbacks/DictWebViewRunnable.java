/*
 * Runnable that keeps a DictCommonWebViewActivity for its native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes3Ini0(2296);
    }

    /**
     * The activity reference is set once and held while the runnable lives.
     */
    public DictWebViewRunnable(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
