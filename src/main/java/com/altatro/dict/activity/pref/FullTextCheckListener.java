/*
 * Checked-change listener that holds the DictDetailActivity it was built with for
 * onCheckedChanged. Class initialization runs NativeUtil.classes2Ini0 once.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class FullTextCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(69);
    }

    FullTextCheckListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
