package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

/**
 * Listens for RadioGroup selection changes on behalf of a RadioCheckRunnable owner. Android calls
 * onCheckedChanged with the group and the new checked id, which is -1 when the selection is
 * cleared. The handling is native.
 */
public final class SubSettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioCheckRunnable owner;

    static {
        NativeUtil.classes3Ini0(767);
    }

    public SubSettingRadioListener(RadioCheckRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final native void onCheckedChanged(RadioGroup radioGroup, int checkedId);
}
