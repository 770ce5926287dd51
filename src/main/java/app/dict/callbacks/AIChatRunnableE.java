/*
 * Runnable bound to an AIChatFragment, executing native code when run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableE implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1215);
    }

    /**
     * Keeps the fragment reference for as long as the runnable lives.
     */
    public AIChatRunnableE(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
