/*
 * Runnable that holds only an AIChatFragment, set once; run is native, so its work is implemented
 * outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 Runnable. */
public final class ChatFragmentRunnableB implements Runnable {
    public final AIChatFragment f;

    public ChatFragmentRunnableB(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(1688);
    }

    @Override
    public final native void run();
}
