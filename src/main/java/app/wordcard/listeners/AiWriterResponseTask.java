/*
 * Runnable that keeps an AiWriterBuilder.AiWriterResponse, one DictNetworkApi.AiWriterCallback and
 * an AIWordSentenceView, with run implemented natively. Compared with AIWordSentenceResponseTask,
 * it takes a single callback and puts the response first.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import com.altatro.dict.DictNetworkApi;

// 处理 AiWriterResponse 的 Runnable（AIWordSentenceView）
public final class AiWriterResponseTask implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final DictNetworkApi.AiWriterCallback callback;
    public final AIWordSentenceView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1975);
    }

    /**
     * The order is response, callback, view. The three types differ, so misordered arguments do
     * not compile. Nulls are kept without checks.
     */
    public AiWriterResponseTask(AiWriterBuilder.AiWriterResponse response,
                                DictNetworkApi.AiWriterCallback callback,
                                AIWordSentenceView view) {
        this.response = response;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final native void run();
}
