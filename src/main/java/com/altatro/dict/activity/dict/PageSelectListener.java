/*
 * Page-change listener for a ViewPager in HtmlViewActivity that keeps a TextView. It extends
 * SimpleOnPageChangeListener, so only onPageSelected is overridden and the scroll callbacks keep
 * their empty defaults.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {
    final HtmlViewActivity activity;
    final TextView titleView;

    static {
        NativeUtil.classes3Ini0(2735);
    }

    PageSelectListener(final HtmlViewActivity activity, final TextView titleView) {
        super();
        this.activity = activity;
        this.titleView = titleView;
    }
    @Override
    public native void onPageSelected(final int position);
}
