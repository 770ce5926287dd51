/*
 * Runnable carrying an AIChatFragment, an AiWriterResponse and the AiWriterRequest, all final and
 * with no index; run is native, so the response handling lives outside Java. Same fields as
 * AiWriterResponseRunnableD.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带 AiWriterResponse 与 AiWriterRequest 的 AIChatFragment Runnable. */
public final class AiWriterResponseRunnableB implements Runnable {
    public final AIChatFragment f;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;

    public AiWriterResponseRunnableB(AIChatFragment f, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request) {
        this.f = f;
        this.response = response;
        this.request = request;
    }

    static {
        NativeUtil.classes3Ini0(2421);
    }

    @Override
    public final native void run();
}
