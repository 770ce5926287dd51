/*
 * Runnable that holds only an AiWriterBuilder.AiWriterResponse and an AIWordSentenceView, with no
 * callback. Run is native, and both fields are set once, in the constructor.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// 处理 AiWriterResponse 的 Runnable（AIWordSentenceView）
public final class AiWriterResponseTask2 implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIWordSentenceView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(718);
    }

    /**
     * The response comes before the view, the same order AiWriterResponseTask uses.
     */
    public AiWriterResponseTask2(AiWriterBuilder.AiWriterResponse response,
                                 AIWordSentenceView view) {
        this.response = response;
        this.view = view;
    }

    @Override
    public final native void run();
}
