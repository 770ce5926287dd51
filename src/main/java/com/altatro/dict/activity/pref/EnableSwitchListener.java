/*
 * Checked-change listener for a compound button that keeps its DictDetailActivity for
 * onCheckedChanged. NativeUtil.classes2Ini0 runs once at class initialization.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class EnableSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(1036);
    }

    EnableSwitchListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
