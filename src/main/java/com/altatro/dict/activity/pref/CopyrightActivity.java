/*
 * A BaseDictActivity screen whose only override, onCreate, is native. Its static block calls
 * NativeUtil.classes3Ini0 once, when the class is initialized.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class CopyrightActivity extends BaseDictActivity 
{
	static {
		NativeUtil.classes3Ini0(1100);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
