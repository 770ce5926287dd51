/*
 * Runnable that bundles five values from a transcription edit: the edit activity, a card data
 * callback, a recognize callback, a recognition result model and a transcription model. The
 * constructor sets each once, in that order and with no null checks. The native run reads them all
 * from final fields, so the task acts on exactly the objects it was given.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.CardDataStore;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.activity.dict.AITranscribeEditActivity$RecognizeCallback;
import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class TranscribeEditRunnable2 implements Runnable {
	public final com.altatro.dict.activity.dict.AITranscribeEditActivity activity;
	/**
	 * The field names differ from their types: state holds the CardDataCallback and editor holds
	 * the RecognizeCallback.
	 */
	public final app.util2.CardDataStore.CardDataCallback state;
	public final AITranscribeEditActivity$RecognizeCallback editor;
	public final com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeResult;
	public final com.altatro.dict.activity.dict.AiTranscribeFragment.AITranscribeModel model;

	static {
		NativeUtil.classes3Ini0(2112);
	}

	public TranscribeEditRunnable2(com.altatro.dict.activity.dict.AITranscribeEditActivity editActivity, app.util2.CardDataStore.CardDataCallback callback, AITranscribeEditActivity$RecognizeCallback recognizeCallback, com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper.RecognizeResultModel resultModel, com.altatro.dict.activity.dict.AiTranscribeFragment.AITranscribeModel transcribeModel)
	{
		activity = editActivity;
		state = callback;
		editor = recognizeCallback;
		recognizeResult = resultModel;
		model = transcribeModel;
	}

	@Override
	public final native void run();
}
