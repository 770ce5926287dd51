/*
 * Runnable tied to one AIChatFragment; run is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableC implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(375);
    }

    /**
     * The fragment cannot change after this assignment.
     */
    public AIChatRunnableC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
