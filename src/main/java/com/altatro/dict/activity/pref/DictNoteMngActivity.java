/*
 * A settings screen that implements CompoundButton.OnCheckedChangeListener, so it can be
 * registered on toggles. onCheckedChanged receives the button and its new state. onCreate, that
 * handler and initViews are native.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class DictNoteMngActivity extends BaseDictActivity implements CompoundButton.OnCheckedChangeListener
{
	static {
		NativeUtil.classes3Ini0(1709);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
	private native void initViews();
}
