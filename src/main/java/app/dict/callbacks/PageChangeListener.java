/*
 * ViewPager page change listener bound to an ActionHolder.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(411);
    }

    PageChangeListener(ActionHolder ctx) {
        holder = ctx;
    }

    @Override public native void onPageScrollStateChanged(int state);
    /**
     * positionOffset runs from 0 up to, but not including, 1 toward the next page. At 0, the page
     * at position fills the view.
     */
    @Override public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    @Override public native void onPageSelected(int position);
}
