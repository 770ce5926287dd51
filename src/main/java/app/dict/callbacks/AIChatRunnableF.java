/*
 * Runnable holding one AIChatFragment; its run is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnableF implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(548);
    }

    /**
     * The stored fragment is final and shared by every run call.
     */
    public AIChatRunnableF(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
