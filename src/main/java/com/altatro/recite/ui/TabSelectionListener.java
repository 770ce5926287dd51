package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OooOO0 {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(103);
    }

    TabSelectionListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(TabLayout.OooOOO tab);

    @Override
    public native void ʼ(TabLayout.OooOOO tab);

    @Override
    public native void ʽ(TabLayout.OooOOO tab);
}
