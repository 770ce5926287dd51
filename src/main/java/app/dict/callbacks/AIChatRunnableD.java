/*
 * Runnable that keeps an AIChatFragment for its native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableD implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2034);
    }

    /**
     * Final field, set once, so every run uses the same fragment.
     */
    public AIChatRunnableD(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
