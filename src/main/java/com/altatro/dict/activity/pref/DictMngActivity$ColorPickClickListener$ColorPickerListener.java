/*
 * Receives an AmbilWarna color picker's outcome for the ColorPickClickListener that built it,
 * reaching that listener's group, view and activity through its one field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class DictMngActivity$ColorPickClickListener$ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final DictMngActivity$ColorPickClickListener colorPickClickListener;

	static {
		NativeUtil.classes2Ini0(615);
	}

	DictMngActivity$ColorPickClickListener$ColorPickerListener(DictMngActivity$ColorPickClickListener colorPickClickListener) {
		this.colorPickClickListener = colorPickClickListener;
	}

	/**
	 * Native; color arrives as a single int.
	 */
	@Override
	public native void onOk(AmbilWarnaDialog dialog, int color);

	@Override
	public native void onCancel(AmbilWarnaDialog dialog);

}
