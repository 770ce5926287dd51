/*
 * Runnable carrying an AIChatFragment and an int index, both final; run is native, so what it does
 * at that index is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带位置的 AIChatFragment Runnable. */
public final class ChatFragmentIndexRunnable implements Runnable {
    public final AIChatFragment f;
    public final int index;

    public ChatFragmentIndexRunnable(AIChatFragment f, int index) {
        this.f = f;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(1011);
    }

    @Override
    public final native void run();
}
