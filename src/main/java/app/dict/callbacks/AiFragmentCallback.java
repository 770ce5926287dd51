/*
 * Toggle listener bound to one AiFragment at construction; the new on or off state goes to a
 * native onChanged.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

public final class AiFragmentCallback implements ToolbarFragment.OnToggleListener {
	public final app.dict.callbacks.AiFragment aiFragment;

	static {
		NativeUtil.classes3Ini0(1018);
	}

	public AiFragmentCallback(app.dict.callbacks.AiFragment fragment)
	{
		aiFragment = fragment;
	}

	@Override
	public final native void onChanged(boolean enabled);
}
