/*
 * Runnable that holds just an AIChatFragment, like AIChatFragmentRunnable but with its own
 * initializer argument. run is native and takes no other input.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentTaskRunnable implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(245);
    }

    public AIChatFragmentTaskRunnable(AIChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
