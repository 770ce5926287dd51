/*
 * Runnable carrying an AIChatFragment and a position, both fixed when it is made, for a native
 * run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIndexRunnable implements Runnable {
    public final AIChatFragment fragment;
    /**
     * Captured once, so run sees the value given at construction even if it runs later.
     */
    public final int position;

    static {
        NativeUtil.classes3Ini0(1977);
    }

    public AIChatIndexRunnable(AIChatFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void run();
}
