/*
 * Checked-change listener that keeps its DictDetailActivity for onCheckedChanged, which receives
 * the button and its new checked state. NativeUtil.classes2Ini0 runs once when the class loads.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class OnlineSearchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(1156);
    }

    OnlineSearchCheckListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
