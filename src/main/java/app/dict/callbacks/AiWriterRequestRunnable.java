/*
 * Packages one AI writer request as a Runnable: the eight values a request needs are captured up
 * front, and run() later acts on them natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiWriterRequestRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(2384);
    }

    /**
     * All eight fields are final and are set here before the object can be shared, so the Java
     * memory model guarantees another thread that calls run() sees these values.
     */
    public AiWriterRequestRunnable(int index, AIChatFragment fragment, String sessionId, String title,
                                   String content, AiWriterBuilder.AiWriterRequest request, int mode, boolean stream) {
        this.index = index;
        this.fragment = fragment;
        this.sessionId = sessionId;
        this.title = title;
        this.content = content;
        this.request = request;
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final native void run();

    public final int index;
    public final AIChatFragment fragment;
    public final String sessionId;
    public final String title;
    public final String content;
    public final AiWriterBuilder.AiWriterRequest request;
    public final int mode;
    /**
     * Captured as given; nothing in this class checks or converts it.
     */
    public final boolean stream;
}
