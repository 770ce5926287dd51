/*
 * Holds an activity, a view and a RadioGroup for a native run step; the static onRadioChecked
 * turns the checked button's tag into a skin key for applySkin.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RadioCheckRunnable implements Runnable {
    private final SubSettingActivity activity;
    private final RadioGroup radioGroup;
    private final View view;

    static {
        NativeUtil.classes3Ini0(1961);
    }

    RadioCheckRunnable(final SubSettingActivity activity, final View view, final RadioGroup radioGroup) {
        this.activity = activity;
        this.view = view;
        this.radioGroup = radioGroup;
    }

    public static void onRadioChecked(RadioCheckRunnable activity, RadioGroup radioGroup, int checkedId) {
        // Throws NullPointerException when checkedId is not in the group or the button has no tag,
        // for example -1 after clearCheck.
        String val = radioGroup.findViewById(checkedId).getTag().toString();
        activity.activity.applySkin(val);
    }

    @Override
    public native void run();
}
