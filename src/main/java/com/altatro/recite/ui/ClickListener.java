/*
 * Handles a view click for RalsaVelActivity with a RadioGroup and a raw List of categories at
 * hand. The list is kept by reference, so later changes the caller makes to it are visible here.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class ClickListener implements View.OnClickListener {
    final RalsaVelActivity activity;
    final RadioGroup group;
    final List list;

    static {
        NativeUtil.classes3Ini0(90);
    }

    ClickListener(RalsaVelActivity activity, RadioGroup radioGroup, List categories) {
        this.activity = activity;
        this.group = radioGroup;
        this.list = categories;
    }

    @Override
    public native void onClick(View v);
}
