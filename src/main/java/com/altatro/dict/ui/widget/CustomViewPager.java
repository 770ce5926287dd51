/*
 * A ViewPager whose swiping can be turned off with setPagingEnabled and is also blocked whenever
 * EuUtil.isRestricted() returns true; in that case setCurrentItem jumps without animation.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.ViewPager;

import com.altatro.utils.EuUtil;

public class CustomViewPager extends ViewPager {

    private boolean isPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Any exception from the check or from the base handler is swallowed and reported as not
        // handled, so the pager does not take the touch.
        try {
            if (EuUtil.isRestricted() == true) return false;
            return isPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (EuUtil.isRestricted() == true) return false;
            return isPagingEnabled && super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Restricted mode switches pages without smooth scrolling; otherwise the base default
        // applies.
        if (EuUtil.isRestricted()) {
            super.setCurrentItem(item, false);
        }
        else {
            super.setCurrentItem(item);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        isPagingEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return isPagingEnabled;
    }
}
