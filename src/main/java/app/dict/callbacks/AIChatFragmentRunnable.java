/*
 * Runnable that captures only an AIChatFragment. The static block calls NativeUtil.classes3Ini0
 * once on class initialization, and run is implemented natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentRunnable implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2552);
    }

    public AIChatFragmentRunnable(AIChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
