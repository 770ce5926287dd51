/*
 * Runnable that holds only an AIChatFragment; run is native, so the work it performs is
 * implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 Runnable. */
public final class ChatFragmentRunnableA implements Runnable {
    public final AIChatFragment f;

    public ChatFragmentRunnableA(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(965);
    }

    @Override
    public final native void run();
}
