/*
 * Captures an AIChatFragment, an AIChatMessage and an int index in final fields of a Runnable
 * whose run method is native, so the work done with them is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

/** 携带 AIChatMessage 与位置的 AIChatFragment Runnable. */
public final class AiChatMessageRunnable implements Runnable {
    public final AIChatFragment f;
    public final AIChatMessage message;
    public final int index;

    public AiChatMessageRunnable(AIChatFragment f, AIChatMessage msg, int index) {
        this.f = f;
        this.message = msg;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(201);
    }

    @Override
    public final native void run();
}
