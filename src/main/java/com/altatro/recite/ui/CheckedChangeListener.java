/*
 * Radio-group change listener built with an activity and the group it watches; its native
 * onCheckedChanged receives a group and checked id, the same pair that
 * ApplyRunnable.dispatchChecked accepts.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

/**
 * 选中监听.
 */
class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup group;
    private final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(274);
    }

    CheckedChangeListener(SubSettingActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
