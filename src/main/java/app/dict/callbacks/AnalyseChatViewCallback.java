/*
 * Exposes a TransAiAnalyseFragmentImpl to AIAnalyseChatView as its ChatCallback: the view reads
 * source text, chat key and chat id through it and reports purchase, finish and speak events.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.ui.view.AIAnalyseChatView;

public final class AnalyseChatViewCallback implements AIAnalyseChatView.ChatCallback {
    final TransAiAnalyseFragmentImpl fragment;

    static {
        NativeUtil.classes3Ini0(1909);
    }

    /**
     * Package-private, so only code in this package can create one.
     */
    AnalyseChatViewCallback(TransAiAnalyseFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public native String getSourceText();

    @Override
    public native String getChatKey();

    @Override
    public native String getChatId();

    @Override
    public native void onPurchase(AiWriterBuilder.AiWriterResponse data);

    @Override
    public native void onFinished();

    @Override
    public native void onSpeak(String engine);
}
