/*
 * Listens for RadioGroup changes on behalf of a RalsaVelActivity and keeps a List, given at
 * construction, for the native onCheckedChanged. NativeUtil.classes3Ini0 runs when the class is
 * initialized.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RalsaVelActivity$RadioSelectListener implements RadioGroup.OnCheckedChangeListener {
    final RalsaVelActivity activity;
    final List list;

    static {
        NativeUtil.classes3Ini0(308);
    }

    RalsaVelActivity$RadioSelectListener(RalsaVelActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
