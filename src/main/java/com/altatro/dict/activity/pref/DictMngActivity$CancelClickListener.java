/*
 * Dialog button handler holding the DictMngActivity it was built for; the native onClick receives
 * the dialog and the index of the pressed button.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$CancelClickListener implements DialogInterface.OnClickListener {

	final DictMngActivity activity;

	static {
		NativeUtil.classes2Ini0(577);
	}

	DictMngActivity$CancelClickListener(DictMngActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);

}
