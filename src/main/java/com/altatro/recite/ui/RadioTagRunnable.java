/*
 * Holds a SubSettingActivity, a view and a radio group for a native run. It also turns a checked
 * radio button into a skin choice by passing that button's tag to applySkin.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RadioTagRunnable implements Runnable {

    final SubSettingActivity activity;
    final View view;
    final RadioGroup group;

    static {
        NativeUtil.classes3Ini0(398);
    }

    RadioTagRunnable(SubSettingActivity activity, View view, RadioGroup group) {
        this.activity = activity;
        this.view = view;
        this.group = group;
    }

    /**
     * A static entry point that lets code outside this class reach the private handler for a given
     * runnable instance.
     */
    public static void callOnCheckedId(RadioTagRunnable runnable, RadioGroup group, int checkedId) {
        runnable.onCheckedId(group, checkedId);
    }

    @Override
    public native void run();

    // Passes the tag of the checked button on to the activity.
    private void onCheckedId(RadioGroup group, int checkedId) {
        // checkedId must identify a view inside group that carries a tag. applySkin receives the
        // tag's toString value, not the id.
        String tag = group.findViewById(checkedId).getTag().toString();
        activity.applySkin(tag);
    }
}
