/*
 * Runnable carrying an AIChatFragment and a text string, both final; run is native, so how the
 * text is applied is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带文本的 AIChatFragment Runnable. */
public final class ChatFragmentTextRunnableA implements Runnable {
    public final AIChatFragment f;
    public final String text;

    public ChatFragmentTextRunnableA(AIChatFragment f, String text) {
        this.f = f;
        this.text = text;
    }

    static {
        NativeUtil.classes3Ini0(1006);
    }

    @Override
    public final native void run();
}
