/*
 * Keeps an activity, view and radio group for its native run method, while dispatchChecked routes
 * a checked id to applyCheckedTheme, which reads that button's tag as a theme name and passes it
 * to the activity's applySkin.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

/**
 * 应用代理.
 */
class ApplyRunnable implements Runnable {
    private final RadioGroup group;
    private final View view;
    private final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(393);
    }

    ApplyRunnable(SubSettingActivity activity, View view, RadioGroup group) {
        this.activity = activity;
        this.view = view;
        this.group = group;
    }

    @Override
    public native void run();

    public static void dispatchChecked(ApplyRunnable runnable, RadioGroup group, int checkedId) {
        runnable.applyCheckedTheme(group, checkedId);
    }

    private void applyCheckedTheme(RadioGroup group, int checkedId) {
        // Throws NullPointerException if checkedId matches no child view or that child has no tag.
        String theme = group.findViewById(checkedId).getTag().toString();
        activity.applySkin(theme);
    }
}
