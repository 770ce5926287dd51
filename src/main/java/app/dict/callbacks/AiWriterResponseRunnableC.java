/*
 * Runnable carrying an AIChatFragment, an AiWriterResponse, an int index and the AiWriterRequest,
 * all set once by the constructor; run is native, so handling is outside Java. Same fields as
 * AiWriterResponseRunnableA.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带 AiWriterResponse、位置与 AiWriterRequest 的 AIChatFragment Runnable. */
public final class AiWriterResponseRunnableC implements Runnable {
    public final AIChatFragment f;
    public final AiWriterBuilder.AiWriterResponse response;
    public final int index;
    public final AiWriterBuilder.AiWriterRequest request;

    public AiWriterResponseRunnableC(AIChatFragment f, AiWriterBuilder.AiWriterResponse response, int index, AiWriterBuilder.AiWriterRequest request) {
        this.f = f;
        this.response = response;
        this.index = index;
        this.request = request;
    }

    static {
        NativeUtil.classes3Ini0(2132);
    }

    @Override
    public final native void run();
}
