/*
 * Handles view clicks for the DictMngActivity passed at construction; onClick is native, so its
 * behaviour lives outside the Java code.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictMngActivity$ActionClickListener implements View.OnClickListener {

	final DictMngActivity activity;

	static {
		NativeUtil.classes2Ini0(1294);
	}

	DictMngActivity$ActionClickListener(DictMngActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View view);

}
