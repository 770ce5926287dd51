/*
 * Runnable that bundles an AiWriterBuilder.AiWriterResponse with an AIWordSentenceView and two
 * DictNetworkApi.AiWriterCallback instances. Run is native, and all four references are final, so
 * an instance holds the same objects for its whole life.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import com.altatro.dict.DictNetworkApi;

// 处理 AiWriterResponse 的 Runnable（AIWordSentenceView）
public final class AIWordSentenceResponseTask implements Runnable {
    public final AIWordSentenceView view;
    public final AiWriterBuilder.AiWriterResponse response;
    /**
     * firstCallback and secondCallback share one type, so the compiler cannot catch them being
     * passed in swapped order. Keep callers' argument order in step with the constructor's
     * parameters, where the first callback precedes the second.
     */
    public final DictNetworkApi.AiWriterCallback firstCallback;
    public final DictNetworkApi.AiWriterCallback secondCallback;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(753);
    }

    public AIWordSentenceResponseTask(AIWordSentenceView view,
                                      AiWriterBuilder.AiWriterResponse response,
                                      DictNetworkApi.AiWriterCallback firstCallback,
                                      DictNetworkApi.AiWriterCallback secondCallback) {
        this.view = view;
        this.response = response;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final native void run();
}
