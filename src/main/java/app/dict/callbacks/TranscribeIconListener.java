/*
 * Click listener that stores an AiTranscribeFragment when built and passes each click on a view to
 * a native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeIconListener implements View.OnClickListener {
	public final com.altatro.dict.activity.dict.AiTranscribeFragment fragment;

	static {
		NativeUtil.classes3Ini0(1466);
	}

	public TranscribeIconListener(com.altatro.dict.activity.dict.AiTranscribeFragment transcribeFragment)
	{
		fragment = transcribeFragment;
	}

	@Override
	public final native void onClick(View view);
}
