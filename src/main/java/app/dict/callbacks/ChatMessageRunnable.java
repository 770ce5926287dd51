/*
 * Runnable that fixes an AIChatFragment, a message string and an int index at construction. The
 * native run works on these final values, and none of the arguments is checked for null.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class ChatMessageRunnable implements Runnable {
	public final com.altatro.dict.activity.dict.AIChatFragment fragment;
	public final String text;
	public final int position;

	static {
		NativeUtil.classes3Ini0(894);
	}

	public ChatMessageRunnable(com.altatro.dict.activity.dict.AIChatFragment chatFragment, String message, int index)
	{
		fragment = chatFragment;
		text = message;
		position = index;
	}

	@Override
	public final native void run();
}
