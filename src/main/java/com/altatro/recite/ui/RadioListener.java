/*
 * Reacts to RadioGroup check changes for RalsaVelActivity with a raw List of categories kept by
 * reference. It has the same shape as ClickListener but without a group field.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RadioListener implements RadioGroup.OnCheckedChangeListener {
    final RalsaVelActivity activity;
    final List list;

    static {
        NativeUtil.classes3Ini0(306);
    }

    RadioListener(RalsaVelActivity activity, List categories) {
        this.activity = activity;
        this.list = categories;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
