/*
 * ViewPager listener for HtmlViewActivity that also holds an indicator TextView; only page
 * selection is overridden, so the other callbacks keep SimpleOnPageChangeListener's empty
 * defaults.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HtmlViewActivity activity;
    final TextView indicator;

    static {
        NativeUtil.classes3Ini0(2059);
    }

    PageChangeListener(HtmlViewActivity activity, TextView indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    /**
     * position is the zero-based index of the newly selected page.
     */
    @Override
    public native void onPageSelected(int position);
}
