/*
 * Runnable holding one AiPromptFragment, fixed at construction, for its native run; no null check
 * is made on the fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class ChatActivityJob implements Runnable {

	public final com.altatro.dict.activity.dict.AiPromptFragment activity;

	static {
		NativeUtil.classes3Ini0(2567);
	}

	public ChatActivityJob(com.altatro.dict.activity.dict.AiPromptFragment fragment)
	{
		activity = fragment;
	}

	@Override
	public final native void run();
}
