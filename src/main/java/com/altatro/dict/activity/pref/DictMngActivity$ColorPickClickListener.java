/*
 * View click handler tied to one DicGroupInfo, a view and the activity; ColorPickerListener reads
 * these fields back through its own reference to this object.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$ColorPickClickListener implements View.OnClickListener {

	final View view;

	final DicGroupInfo group;

	final DictMngActivity activity;

	static {
		NativeUtil.classes2Ini0(1270);
	}

	DictMngActivity$ColorPickClickListener(DictMngActivity activity, DicGroupInfo group, View view) {
		this.activity = activity;
		this.group = group;
		this.view = view;
	}

	@Override
	public native void onClick(View view);

}
