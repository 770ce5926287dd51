/*
 * Runnable pairing an int position with an AIChatFragment. The position is copied as a primitive
 * at construction, so later changes in the caller never reach the native run.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class IndexedAIChatFragmentRunnable implements Runnable {
    public final int position;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(638);
    }

    public IndexedAIChatFragmentRunnable(int position, AIChatFragment fragment) {
        super();
        this.position = position;
        this.fragment = fragment;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
