/*
 * Pairs an AiTranscribeFragment with one RecognizeResultModel so a native run() can later act on
 * both. Both final fields are fixed at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class AiTranscribeResultRunnable2 implements Runnable {
    public final AiTranscribeFragment fragment;
    /**
     * Captured at construction; reassigning the caller's variable afterward does not change it.
     */
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;

    static {
        NativeUtil.classes3Ini0(335);
    }

    public AiTranscribeResultRunnable2(AiTranscribeFragment fragment,
                                       EuAITranscribeRecognizeResultHelper.RecognizeResultModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final native void run();
}
