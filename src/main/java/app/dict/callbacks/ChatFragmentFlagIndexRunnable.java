/*
 * Runnable carrying an AIChatFragment, a boolean flag and an int index, all final; run is native,
 * so how the flag and index are used is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带布尔标志与位置的 AIChatFragment Runnable. */
public final class ChatFragmentFlagIndexRunnable implements Runnable {
    public final AIChatFragment f;
    public final boolean flag;
    public final int index;

    public ChatFragmentFlagIndexRunnable(AIChatFragment f, boolean flag, int index) {
        this.f = f;
        this.flag = flag;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(1085);
    }

    @Override
    public final native void run();
}
