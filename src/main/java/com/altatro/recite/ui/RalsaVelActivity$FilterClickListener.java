/*
 * Click listener that captures a RalsaVelActivity, a RadioGroup and a List at construction so that
 * its native onClick can use them together. NativeUtil.classes3Ini0 runs once, when the class is
 * initialized.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RalsaVelActivity$FilterClickListener implements View.OnClickListener {
    final RalsaVelActivity activity;
    final RadioGroup group;
    final List list;

    static {
        NativeUtil.classes3Ini0(100);
    }

    RalsaVelActivity$FilterClickListener(RalsaVelActivity activity, RadioGroup group, List list) {
        this.activity = activity;
        this.group = group;
        this.list = list;
    }

    @Override
    public native void onClick(View v);
}
