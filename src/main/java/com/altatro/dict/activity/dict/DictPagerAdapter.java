/*
 * ViewPager adapter for HtmlViewActivity, built from two int arrays it stores by reference, so
 * later changes the caller makes to those arrays are seen here; every PagerAdapter method it
 * overrides is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

class DictPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    final HtmlViewActivity activity;

    /**
     * Kept by reference alongside pageLengths; the constructor does no null or length check on
     * either array.
     */
    final int[] pageIndexes;
    final int[] pageLengths;

    static {
        NativeUtil.classes2Ini0(403);
    }

    DictPagerAdapter(final HtmlViewActivity activity, final int[] pageIndexes, final int[] pageLengths) {
        this.activity = activity;

        this.pageIndexes = pageIndexes;
        this.pageLengths = pageLengths;
    }

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);
}
