/*
 * Runnable carrying an AIChatFragment, an AiWriterResponse and the AiWriterRequest, all final and
 * without an index; run is native and implemented outside Java. Same fields as
 * AiWriterResponseRunnableB.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带 AiWriterResponse 与 AiWriterRequest 的 AIChatFragment Runnable. */
public final class AiWriterResponseRunnableD implements Runnable {
    public final AIChatFragment f;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;

    public AiWriterResponseRunnableD(AIChatFragment f, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request) {
        this.f = f;
        this.response = response;
        this.request = request;
    }

    static {
        NativeUtil.classes3Ini0(2297);
    }

    @Override
    public final native void run();
}
