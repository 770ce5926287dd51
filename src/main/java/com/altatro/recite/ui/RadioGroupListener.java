/*
 * A check-change listener for a RadioGroup, bound to one RalsaVelActivity. Unlike
 * RadioCheckListener, it carries no id array and no list.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(334);
    }

    RadioGroupListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
