/*
 * Receives TabLayout select, unselect and reselect events for ImportBookActivity through three
 * native callbacks; the static block runs once when the class is initialized, before any callback.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(103);
    }

    TabSelectionListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
