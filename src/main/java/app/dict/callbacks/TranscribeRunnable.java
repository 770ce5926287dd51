/*
 * Runnable holding one AiTranscribeFragment for its native run; the reference is set once and
 * never changes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeRunnable implements Runnable {
	public final com.altatro.dict.activity.dict.AiTranscribeFragment fragment;

	static {
		NativeUtil.classes3Ini0(1686);
	}

	public TranscribeRunnable(com.altatro.dict.activity.dict.AiTranscribeFragment transcribeFragment)
	{
		fragment = transcribeFragment;
	}

	@Override
	public final native void run();
}
