/*
 * Icon-selection click listener for one ExplainFragment; a static helper turns a chosen icon into
 * a menu selection through the fragment's shared iconMenuItem, while onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class IconSelectClickListener implements View.OnClickListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(961);
	}

	IconSelectClickListener(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Writes the index before calling onMenuSelected, because that call reads the same shared
	 * item; any exception is printed and swallowed.
	 */
	public static void setIconAndRefresh(final IconSelectClickListener listener, final int selectedIcon) {
		try {
			listener.fragment.iconMenuItem.index = selectedIcon;
			ExplainFragment fragment = listener.fragment;
			fragment.onMenuSelected(fragment.iconMenuItem);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public native void onClick(final View v);
}
