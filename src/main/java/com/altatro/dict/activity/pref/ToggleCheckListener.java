/*
 * Further OnCheckedChangeListener bound to DictDetailActivity. The changed CompoundButton and its
 * new state go to a native method, and the final activity field is set once by the constructor.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1946);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    ToggleCheckListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
