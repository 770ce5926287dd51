/*
 * ConfirmAction implementation tied to a ResultCallback and two ArrayLists, ids and files,
 * captured at construction; doConfirmAction takes an int which, doCancelAction takes nothing, and
 * both are native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.util2.ConfirmAction;

class DictMngActivity$ResultCallback$ConfirmActionCallback implements ConfirmAction {

	final ArrayList files;

	final DictMngActivity$ResultCallback resultCallback;

	final ArrayList ids;

	static {
		NativeUtil.classes2Ini0(1250);
	}

	DictMngActivity$ResultCallback$ConfirmActionCallback(DictMngActivity$ResultCallback resultCallback, ArrayList ids, ArrayList files) {
		this.resultCallback = resultCallback;
		this.ids = ids;
		this.files = files;
	}

	@Override
	public native void doCancelAction();

	@Override
	public native void doConfirmAction(int which);
	
}
