/*
 * Handles both outcomes of a ConfirmAction prompt for one reader activity fixed at construction:
 * doCancelAction takes no arguments, while doConfirmAction receives an int.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class CommonReaderActivity$SelectActionListener implements ConfirmAction {
	final CommonReaderActivity val$this$0;

	static {
		NativeUtil.classes3Ini0(1504);
	}

	@Override
	public native void doCancelAction();

	@Override
	public native void doConfirmAction(final int which);
	
	CommonReaderActivity$SelectActionListener(final CommonReaderActivity val$this$0) {
		this.val$this$0 = val$this$0;
	}
}
