package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class RalsaVelActivity$TabSelectedListener implements TabLayout.OooOO0 {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(268);
    }

    RalsaVelActivity$TabSelectedListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(TabLayout.Tab tab);

    @Override
    public native void ʼ(TabLayout.Tab tab);

    @Override
    public native void ʽ(TabLayout.Tab tab);
}
