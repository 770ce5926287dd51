/*
 * PagerAdapter for a ViewPager in HtmlViewActivity, built with two int arrays that it keeps by
 * reference. The ViewPager calls getCount for the page total and instantiateItem to build a page
 * into the container. It then calls isViewFromObject to match a page view to the key that
 * instantiateItem returned, and destroyItem to release pages that move out of range.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

class HtmlPagerAdapter extends PagerAdapter {
    final HtmlViewActivity activity;
    final int[] tabColors;
    final int[] tabTitles;

    static {
        NativeUtil.classes3Ini0(2565);
    }

    HtmlPagerAdapter(final HtmlViewActivity activity, final int[] tabColors, final int[] tabTitles) {
        super();
        this.activity = activity;
        this.tabColors = tabColors;
        this.tabTitles = tabTitles;
    }

    @Override
    public native void destroyItem(final ViewGroup container, final int position, final Object object);
    @Override
    public native int getCount();
    @Override
    public native boolean isViewFromObject(final View view, final Object object);

    @Override
    public native Object instantiateItem(final ViewGroup container, final int position);
}
