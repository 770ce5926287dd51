/*
 * Passes RadioGroup selection changes to a RalsaVelActivity through a native onCheckedChanged.
 * NativeUtil.classes3Ini0 runs when the class is initialized.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RalsaVelActivity$CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(330);
    }

    RalsaVelActivity$CheckedChangeListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
