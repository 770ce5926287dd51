/*
 * Check-change listener for a RadioGroup that holds the SubSettingActivity and the group;
 * onCheckedChanged is native, so the reaction to a new checked id happens there.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final SubSettingActivity activity;
    private final RadioGroup radioGroup;

    static {
        NativeUtil.classes3Ini0(1763);
    }

    RadioCheckedListener(SubSettingActivity activity, RadioGroup radioGroup) {
        this.activity = activity;
        this.radioGroup = radioGroup;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
