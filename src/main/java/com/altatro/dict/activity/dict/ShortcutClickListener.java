/*
 * View click listener bound to a single ExplainFragment, with a native onClick and no other
 * fields.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ShortcutClickListener implements View.OnClickListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(962);
	}

	ShortcutClickListener(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onClick(final View v);
}
