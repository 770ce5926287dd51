/*
 * Dialog button handler for one DicGroupInfo that also holds an ArrayList of ids and the activity;
 * the native onClick gets only the dialog and button index, so everything else comes from these
 * fields.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class DictMngActivity$GroupClickListener implements DialogInterface.OnClickListener {

	final DicGroupInfo group;

	final DictMngActivity activity;

	final ArrayList ids;

	static {
		NativeUtil.classes2Ini0(675);
	}

	DictMngActivity$GroupClickListener(DictMngActivity activity, ArrayList ids, DicGroupInfo group) {
		this.activity = activity;
		this.ids = ids;
		this.group = group;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);

}
