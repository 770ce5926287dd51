/*
 * Runnable carrying an AIChatFragment and an int index, both set once by the constructor; run is
 * native and its work is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带位置的 AIChatFragment Runnable. */
public final class ChatFragmentIndexRunnableB implements Runnable {
    public final AIChatFragment f;
    public final int index;

    public ChatFragmentIndexRunnableB(AIChatFragment f, int index) {
        this.f = f;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(2169);
    }

    @Override
    public final native void run();
}
