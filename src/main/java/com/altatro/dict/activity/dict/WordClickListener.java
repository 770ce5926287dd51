/*
 * Click listener carrying an ExplainFragment and a DBIndex; showClipboardWord builds one from the
 * clipboard match, which may be null, and onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

class WordClickListener implements View.OnClickListener {
	final ExplainFragment fragment;
	final DBIndex index;

	static {
		NativeUtil.classes3Ini0(532);
	}

	WordClickListener(final ExplainFragment fragment, final DBIndex index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public native void onClick(final View v);
}
