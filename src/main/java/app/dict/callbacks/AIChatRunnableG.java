/*
 * Runnable for an AIChatFragment with a native run method.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableG implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1495);
    }

    /**
     * Holds the fragment from construction on; it is never replaced.
     */
    public AIChatRunnableG(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
