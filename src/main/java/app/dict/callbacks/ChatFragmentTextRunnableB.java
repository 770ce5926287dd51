/*
 * Runnable carrying an AIChatFragment and a text string, both set once by the constructor; run is
 * native and its handling is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带文本的 AIChatFragment Runnable. */
public final class ChatFragmentTextRunnableB implements Runnable {
    public final AIChatFragment f;
    public final String text;

    public ChatFragmentTextRunnableB(AIChatFragment f, String text) {
        this.f = f;
        this.text = text;
    }

    static {
        NativeUtil.classes3Ini0(1420);
    }

    @Override
    public final native void run();
}
