/*
 * Runnable pairing a DictListLoadTask with an ArrayList captured at construction; the native run
 * takes no parameters, so both come from these fields.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$DictLoadTask$LoadTaskResultRunnable implements Runnable {

	final ArrayList result;

	final DictMngActivity.DictListLoadTask loadTask;

	static {
		NativeUtil.classes2Ini0(1220);
	}

	DictMngActivity$DictLoadTask$LoadTaskResultRunnable(DictMngActivity.DictListLoadTask loadTask, ArrayList result) {
		this.loadTask = loadTask;
		this.result = result;
	}

	@Override
	public native void run();

}
