/*
 * Click listener that holds an ExplainFragment and a specific SharedPreferences instance in final
 * fields for its native onClick; PreferenceRunnable stores a listener of this type.
 */
package com.altatro.dict.activity.dict;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

class PreferenceClickListener implements View.OnClickListener {
	final ExplainFragment fragment;
	final SharedPreferences preferences;

	static {
		NativeUtil.classes3Ini0(2360);
	}

	PreferenceClickListener(final ExplainFragment fragment, final SharedPreferences preferences) {
		this.fragment = fragment;
		this.preferences = preferences;
	}

	@Override
	public native void onClick(final View v);
}
