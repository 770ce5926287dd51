/*
 * Runnable bound to a DirectChatFragment, running native code.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictActionRunnable implements Runnable {
    public final DirectChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2780);
    }

    /**
     * The fragment reference is final and never replaced.
     */
    public DictActionRunnable(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
