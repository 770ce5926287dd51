/*
 * Checked-state listener for DictDetailActivity. Each toggle delivers the button and its new
 * isChecked value to native code. The activity is bound once at construction and cannot be swapped
 * later.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(989);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    SwitchCheckListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
