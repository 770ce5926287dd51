/*
 * ViewPager whose swiping can be switched off and whose one-argument page change can skip the
 * animation. Both flags are set through setters and are read on each touch event or page change.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    //true->can't scroll,false->can scroll
    private boolean mNoScrollable=false;
    /**
     * When false, setCurrentItem(int) jumps to the page without animation.
     */
    private boolean requireSwitchAnim = true;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting no horizontal scroll also keeps parents from handing this pager horizontal
        // drags.
        return !mNoScrollable && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves gestures to the child pages while swiping is disabled.
        return !mNoScrollable &&super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event stops the pager's own drag handling entirely.
        if(mNoScrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }





    public void setNoScrollable(boolean noScrollable) {
        this.mNoScrollable = noScrollable;
    }

    public void setRequireSwitchAnim(boolean requireSwitchAnim) {
        this.requireSwitchAnim = requireSwitchAnim;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes through the two-argument overload with smoothScroll false, so the page changes
        // without animation.
        if (!requireSwitchAnim) {
            setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }
}
