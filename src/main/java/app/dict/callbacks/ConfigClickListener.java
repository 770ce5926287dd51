/*
 * Click listener that stores the DirectChatFragment passed to it in config and hands every click
 * to a native onClick; no null check is made.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class ConfigClickListener implements View.OnClickListener {
	public final com.altatro.dict.activity.dict.DirectChatFragment config;

	static {
		NativeUtil.classes3Ini0(2773);
	}

	public ConfigClickListener(com.altatro.dict.activity.dict.DirectChatFragment fragment)
	{
		config = fragment;
	}

	@Override
	public final native void onClick(View view);
}
