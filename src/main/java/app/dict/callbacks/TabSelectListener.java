/*
 * Tab selection listener bound to an ActionHolder.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TabSelectListener implements TabLayout.OnTabSelectedListener {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(1738);
    }

    TabSelectListener(ActionHolder ctx) {
        holder = ctx;
    }

    /**
     * Tapping the tab that is already selected calls onTabReselected rather than onTabSelected.
     */
    @Override public native void onTabReselected(TabLayout.Tab tab);
    @Override public native void onTabSelected(TabLayout.Tab tab);
    @Override public native void onTabUnselected(TabLayout.Tab tab);
}
