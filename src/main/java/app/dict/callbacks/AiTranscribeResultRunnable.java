/*
 * Runnable carrying an AITranscribeEditActivity and one RecognizeResultModel from
 * EuAITranscribeRecognizeResultHelper, both fixed at construction; run is native, so how the
 * result is applied to the activity is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

/** 携带识别结果模型的 AITranscribeEditActivity Runnable. */
public final class AiTranscribeResultRunnable implements Runnable {
    public final AITranscribeEditActivity activity;
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;

    public AiTranscribeResultRunnable(AITranscribeEditActivity activity, EuAITranscribeRecognizeResultHelper.RecognizeResultModel model) {
        this.activity = activity;
        this.model = model;
    }

    static {
        NativeUtil.classes3Ini0(289);
    }

    @Override
    public final native void run();
}
