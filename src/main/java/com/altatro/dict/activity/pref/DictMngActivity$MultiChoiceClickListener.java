/*
 * Multi-choice dialog listener holding the activity and two ArrayLists, ids and files; the native
 * onClick gets which, the toggled item's index, and isChecked, its new state.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

	final DictMngActivity activity;

	final ArrayList files;

	final ArrayList ids;

	static {
		NativeUtil.classes2Ini0(1268);
	}

	DictMngActivity$MultiChoiceClickListener(DictMngActivity activity, ArrayList ids, ArrayList files) {
		this.activity = activity;
		this.ids = ids;
		this.files = files;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which, boolean isChecked);

}
