/*
 * A package-private Runnable bound to one KeyGuardReciteActivity; that reference is its only
 * state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class TimeTickRunnable implements Runnable {
	final KeyGuardReciteActivity activity;

	static {
		NativeUtil.classes3Ini0(1756);
	}

	TimeTickRunnable(final KeyGuardReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void run();
}
