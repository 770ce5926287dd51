/*
 * Wraps one AIChatFragment in a Runnable whose run() is native, so Java callers can schedule it
 * like any other Runnable.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable2 implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(771);
    }

    public AIChatRunnable2(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
