/*
 * Handles DictMenuPopWindow clicks, which arrive as an int gravity, while holding a
 * MenuOpenClickListener rather than the fragment itself; onClick is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

class MenuItemClickCallback implements DictMenuPopWindow.MenuClickCallback {
	final MenuOpenClickListener listener;

	static {
		NativeUtil.classes3Ini0(1036);
	}

	MenuItemClickCallback(final MenuOpenClickListener listener) {
		this.listener = listener;
	}

	@Override
	public native void onClick(final int gravity);
}
