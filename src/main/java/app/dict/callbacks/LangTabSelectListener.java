/*
 * Listens to a TabLayout for a TranslateFragment. Selecting, unselecting and reselecting a tab
 * each reach their own native method; a tap on the tab that is already selected arrives as
 * onTabReselected, not onTabSelected.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class LangTabSelectListener implements TabLayout.OnTabSelectedListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(1725);
    }

    LangTabSelectListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onTabSelected(final TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(final TabLayout.Tab tab);

    @Override
    public native void onTabReselected(final TabLayout.Tab tab);
}
