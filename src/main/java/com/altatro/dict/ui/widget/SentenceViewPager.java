/*
 * ViewPager that fits its height to a chosen page and shares vertical drags with a nested
 * scrolling parent. measureCurrentView stores the page and triggers onMeasure, while
 * dispatchTouchEvent offers vertical movement upward and sets the flag onInterceptTouchEvent
 * reads.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.core.view.NestedScrollingChildHelper;

public class SentenceViewPager extends ViewPager {
    private NestedScrollingChildHelper scrollingChildHelper;

    public SentenceViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public SentenceViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        scrollingChildHelper.setNestedScrollingEnabled(true);
    }
    private View mCurrentView;
    private OnClickListener clickListener;
    public void setOnItemClickListener(OnClickListener onClickListener) {
       this.clickListener = onClickListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (mCurrentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // The page is measured at the pager's width with unbounded height, then the pager is
            // forced to exactly that height, so a page wanting 420 px makes a 420 px pager.
            mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = mCurrentView.getMeasuredHeight();
            if (h <= 0) {
                h = 0;
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
        }
    }

    /**
     * Sizes the pager's height to the given view on the next layout.
     *
     * @see ViewPager#onMeasure(int, int)
     */
    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    /**
     * Position of the last ACTION_DOWN in whole pixels; move deltas are taken from here, not from
     * the previous move.
     */
    int downX = 0, downY = 0;
    boolean shouldInterceptTouch = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                // Dragging up from 300 to 250 offers dy 50; if the parent consumed some and the
                // drag is steeper than wide, say 50 against 10 across, the pager starts
                // intercepting.
                if (scrollingChildHelper.dispatchNestedPreScroll(0, downY - y, mScrollConsumed, null)) {
                    int x = (int) ev.getX();
                    if(Math.abs(downY-y) > Math.abs(downX -x)){
                        shouldInterceptTouch = true;
                    }
                }

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                // Cleared per gesture so an earlier vertical drag cannot make the pager intercept
                // this one.
                shouldInterceptTouch = false;
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollingChildHelper.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reused by each move to receive the amounts the parent consumed.
     */
    int[] mScrollConsumed = new int[2];

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Once set, children get a cancel and the rest of the gesture goes to the pager's own
        // touch handling.
        if(shouldInterceptTouch){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
