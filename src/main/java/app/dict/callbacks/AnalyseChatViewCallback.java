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
     * Package-private: only classes in this package can create it, each bound to one
     * TransAiAnalyseFragmentImpl.
     */
    AnalyseChatViewCallback(TransAiAnalyseFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public native String ʻ();

    @Override
    public native String ʼ();

    @Override
    public native String ʽ();

    @Override
    public native void ʾ(AiWriterBuilder.AiWriterResponse data);

    @Override
    public native void ʿ();

    @Override
    public native void ˆ(String engine);
}
