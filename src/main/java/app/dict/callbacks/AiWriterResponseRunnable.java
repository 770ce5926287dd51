/*
 * Runnable bundling an AiWriterResponse with the AIChatMessage and AIChatFragment it belongs to.
 * All three are captured at construction, so the native run works on exactly that response and
 * message. Note that the constructor takes the response first and the fragment last.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AiWriterResponseRunnable implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2235);
    }

    public AiWriterResponseRunnable(AiWriterBuilder.AiWriterResponse response, AIChatMessage message, AIChatFragment fragment) {
        super();
        this.response = response;
        this.message = message;
        this.fragment = fragment;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
