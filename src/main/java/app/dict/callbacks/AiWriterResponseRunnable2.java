/*
 * Bundles an AI writer response with its chat message, the chat fragment and an index for a run()
 * whose body is native code; the constructor sets the four final fields once.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AiWriterResponseRunnable2 implements Runnable {
    static {
        // A static initializer, so this NativeUtil call runs before any constructor or run() call
        // on this class.
        NativeUtil.classes3Ini0(2357);
    }

    public AiWriterResponseRunnable2(AiWriterBuilder.AiWriterResponse response,
                                    AIChatMessage message,
                                    AIChatFragment fragment,
                                    int index) {
        this.response = response;
        this.message = message;
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * The body is native, so the Java code shows no steps here.
     */
    @Override
    public final native void run();

    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;
    public final int index;
}
