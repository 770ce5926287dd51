/*
 * ViewPager listener tied to a KeyGuardReciteActivity; only onPageScrolled is overridden, so
 * page-selected and scroll-state events keep the empty behaviour of SimpleOnPageChangeListener.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    static {
        NativeUtil.classes3Ini0(1124);
    }

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    final KeyGuardReciteActivity activity;

    PageChangeListener(KeyGuardReciteActivity activity) {
        this.activity = activity;
    }
}
