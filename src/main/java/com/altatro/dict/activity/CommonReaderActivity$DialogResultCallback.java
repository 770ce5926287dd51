/*
 * Receives VolumeKeyHandler.KeyCallback events for one reader activity held from construction;
 * both of the interface's handlers, ʻ and ʼ, are native here.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.util6.VolumeKeyHandler;

public final class CommonReaderActivity$DialogResultCallback implements VolumeKeyHandler.KeyCallback 
{
	final CommonReaderActivity val$this$0;

	static {
		NativeUtil.classes3Ini0(294);
	}

	CommonReaderActivity$DialogResultCallback(final CommonReaderActivity val$this$0) {
		this.val$this$0 = val$this$0;
	}

	@Override
	public native void ʻ();

	@Override
	public native void ʼ();
}
