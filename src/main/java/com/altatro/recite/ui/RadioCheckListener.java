/*
 * Reacts to a RadioGroup check change with access to the activity, an int array and a raw list.
 * Anyone holding the same array sees changes made to its elements in place.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    final RalsaVelActivity activity;

    final int[] checkedIds;

    final List tabs;

    static {
        NativeUtil.classes3Ini0(2434);
    }

    RadioCheckListener(final RalsaVelActivity activity, final int[] checkedIds, final List tabs) {
        this.activity = activity;
        this.checkedIds = checkedIds;
        this.tabs = tabs;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
