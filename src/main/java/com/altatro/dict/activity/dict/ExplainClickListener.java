/*
 * Click listener holding a single ExplainFragment reference for its native onClick; it carries no
 * other state.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainClickListener implements View.OnClickListener {
	final ExplainFragment fragment;

	static {
		NativeUtil.classes3Ini0(1206);
	}

	ExplainClickListener(final ExplainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public native void onClick(final View v);
}
