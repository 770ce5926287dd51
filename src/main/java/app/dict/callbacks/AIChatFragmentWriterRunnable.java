/*
 * Runnable that freezes six values for a native run: an AIChatFragment, two booleans, a String, an
 * AiWriterRequest and an int.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentWriterRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final boolean enabled;
    public final String text;
    public final AiWriterBuilder.AiWriterRequest request;
    public final int count;
    public final boolean streaming;

    static {
        NativeUtil.classes3Ini0(2392);
    }

    /**
     * Each argument goes into the field of the same name with no checks, so a null text or
     * request, or any int count, is kept exactly as given. The two booleans sit at positions two
     * and six, so swapping them at a call site still compiles.
     */
    public AIChatFragmentWriterRunnable(AIChatFragment fragment, boolean enabled, String text, AiWriterBuilder.AiWriterRequest request, int count, boolean streaming) {
        super();
        this.fragment = fragment;
        this.enabled = enabled;
        this.text = text;
        this.request = request;
        this.count = count;
        this.streaming = streaming;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
