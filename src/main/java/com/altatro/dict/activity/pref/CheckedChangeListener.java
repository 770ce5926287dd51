/*
 * Reacts to a compound button changing its checked state on behalf of DictDetailActivity. The new
 * state arrives as isChecked and goes straight to a native method. The activity is set once in the
 * constructor, so each instance serves one activity.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(76);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    CheckedChangeListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
