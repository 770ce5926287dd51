/*
 * Runnable holding only its DictListLoadTask; run is native and parameterless, so the task field
 * is its sole input.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngActivity$DictLoadTask$LoadTaskRunnable implements Runnable {

	final DictMngActivity.DictListLoadTask loadTask;

	static {
		NativeUtil.classes2Ini0(634);
	}

	DictMngActivity$DictLoadTask$LoadTaskRunnable(DictMngActivity.DictListLoadTask loadTask) {
		this.loadTask = loadTask;
	}

	@Override
	public native void run();

}
