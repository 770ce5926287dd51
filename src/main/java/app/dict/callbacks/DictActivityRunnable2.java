package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * Task run on behalf of a {@link DirectChatFragment}. The body is implemented natively.
 */
public final class DictActivityRunnable2 implements Runnable {

    /**
     * Holding the fragment here keeps it reachable while this task is pending.
     */
    public final DirectChatFragment owner;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(169);
    }

    public DictActivityRunnable2(DirectChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
