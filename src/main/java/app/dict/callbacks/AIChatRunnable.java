/*
 * Runnable bound to an AIChatFragment whose run body is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1719);
    }

    /**
     * The fragment is fixed here and used whenever run is called.
     */
    public AIChatRunnable(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
