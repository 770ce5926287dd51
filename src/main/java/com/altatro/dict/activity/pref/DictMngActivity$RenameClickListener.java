/*
 * Dialog button handler holding an EditText, a DicGroupInfo, a view and the activity;
 * RenameDialogClickListener reaches these through its reference to this object, and the native
 * onClick gets only the dialog and button index.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$RenameClickListener implements DialogInterface.OnClickListener {

	final DicGroupInfo group;

	final DictMngActivity activity;

	final View view;

	final EditText editText;

	static {
		// Runs once at class initialization, before the constructor or onClick can be used.
		NativeUtil.classes2Ini0(517);
	}

	DictMngActivity$RenameClickListener(DictMngActivity activity, EditText editText, DicGroupInfo group, View view) {
		this.activity = activity;
		this.editText = editText;
		this.group = group;
		this.view = view;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);

}
