/*
 * Runnable holding an AIChatFragment, with its own native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableB implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1935);
    }

    /**
     * Stores the fragment once; run may be called later on any thread that executes it.
     */
    public AIChatRunnableB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
