/*
 * Click listener bound to one AiPromptFragment at construction; the clicked view goes to a native
 * onClick, and the fragment field is public and final.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class ChatActivityClickListener implements View.OnClickListener {
	public final com.altatro.dict.activity.dict.AiPromptFragment activity;

	static {
		NativeUtil.classes3Ini0(283);
	}

	public ChatActivityClickListener(com.altatro.dict.activity.dict.AiPromptFragment fragment)
	{
		activity = fragment;
	}

	@Override
	public final native void onClick(View view);
}
