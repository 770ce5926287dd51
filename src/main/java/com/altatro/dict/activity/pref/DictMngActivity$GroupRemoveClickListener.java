/*
 * Dialog button handler bound to one DicGroupInfo and the activity; the native onClick receives
 * just the dialog and button index, so the group comes from the field.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$GroupRemoveClickListener implements DialogInterface.OnClickListener {

	final DicGroupInfo group;

	final DictMngActivity activity;

	static {
		NativeUtil.classes2Ini0(684);
	}

	DictMngActivity$GroupRemoveClickListener(DictMngActivity activity, DicGroupInfo group) {
		this.activity = activity;
		this.group = group;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);

}
