/*
 * A click listener that holds the activity, a RadioGroup and a raw List named tabs, so one click
 * handler can work with the group's state and that list together.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class OptionClickListener implements View.OnClickListener {

    final RalsaVelActivity activity;

    final RadioGroup group;

    final List tabs;

    static {
        NativeUtil.classes3Ini0(309);
    }

    OptionClickListener(final RalsaVelActivity activity, final RadioGroup group, final List tabs) {
        this.activity = activity;
        this.group = group;
        this.tabs = tabs;
    }

    @Override
    public native void onClick(View view);
}
