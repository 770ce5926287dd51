/*
 * Dialog button handler nested under a RenameClickListener, reaching that listener's EditText,
 * group, view and activity through its single field; onClick is native.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$RenameClickListener$RenameDialogClickListener implements DialogInterface.OnClickListener {

	final DictMngActivity$RenameClickListener renameClickListener;

	static {
		NativeUtil.classes2Ini0(671);
	}

	DictMngActivity$RenameClickListener$RenameDialogClickListener(DictMngActivity$RenameClickListener renameClickListener) {
		this.renameClickListener = renameClickListener;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);

}
