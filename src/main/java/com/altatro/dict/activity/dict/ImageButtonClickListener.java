/*
 * Click listener tied to one ExplainFragment and one ImageButton, both final, so each instance
 * serves exactly one button; onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.NativeUtil;

class ImageButtonClickListener implements View.OnClickListener {
	final ExplainFragment fragment;
	final ImageButton button;

	static {
		NativeUtil.classes3Ini0(2726);
	}

	ImageButtonClickListener(final ExplainFragment fragment, final ImageButton button) {
		this.fragment = fragment;
		this.button = button;
	}

	@Override
	public native void onClick(final View v);
}
