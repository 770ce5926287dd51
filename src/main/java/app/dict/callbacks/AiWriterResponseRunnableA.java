/*
 * Runnable carrying an AIChatFragment, an AiWriterResponse, an int index and the AiWriterRequest,
 * all final; run is native, so handling of the response is implemented outside Java. Declares the
 * same fields as AiWriterResponseRunnableC.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带 AiWriterResponse、位置与 AiWriterRequest 的 AIChatFragment Runnable. */
public final class AiWriterResponseRunnableA implements Runnable {
    public final AIChatFragment f;
    public final AiWriterBuilder.AiWriterResponse response;
    public final int index;
    public final AiWriterBuilder.AiWriterRequest request;

    public AiWriterResponseRunnableA(AIChatFragment f, AiWriterBuilder.AiWriterResponse response, int index, AiWriterBuilder.AiWriterRequest request) {
        this.f = f;
        this.response = response;
        this.index = index;
        this.request = request;
    }

    static {
        NativeUtil.classes3Ini0(387);
    }

    @Override
    public final native void run();
}
