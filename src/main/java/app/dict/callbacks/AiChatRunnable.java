/*
 * Runnable that captures an AIChatFragment, a boolean flag and an int index at construction. The
 * native run reads all three from final fields, so later changes to the caller's variables do not
 * reach it.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatRunnable implements Runnable {
	public final com.altatro.dict.activity.dict.AIChatFragment fragment;
	public final boolean enabled;
	public final int position;

	static {
		NativeUtil.classes3Ini0(2273);
	}

	public AiChatRunnable(com.altatro.dict.activity.dict.AIChatFragment chatFragment, boolean isEnabled, int index)
	{
		fragment = chatFragment;
		enabled = isEnabled;
		position = index;
	}

	@Override
	public final native void run();
}
