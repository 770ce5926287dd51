/*
 * Extends a fast-scroll RecyclerView so that, in multi-select mode, a press that starts in the
 * checkbox column locks vertical scrolling and reports rows instead. dispatchTouchEvent decides at
 * ACTION_DOWN whether the press hit that area and records the time and raw position. The custom
 * LinearLayoutManager reads canScroll to refuse scrolling. onTouchEvent then calls
 * OnSlideChildChangeListener.onSlideChange as the finger enters each new row, and onClickChange
 * for a quick, motionless release.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altatro.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SlideMultiSelectRecyclerView extends FastScrollRecyclerView {
    /**
     * Fraction of the view width, measured from the left, used as the checkbox column when no
     * explicit range is set: 0.15 of 1080 px is 162 px.
     */
    private final double TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO = 0.15;
    /**
     * Time of the last reported row; a tap within 100 ms of it is ignored.
     */
    private long changeCheckStateTime;
    /**
     * The layout manager reads this on every vertical scroll attempt. It stays false for the whole
     * gesture when a multi-select press starts in the checkbox area.
     */
    boolean canScroll = true;
    /**
     * Reset to -1 on each down, so the first row touched during a drag is always reported.
     */
    private int lastTouchItemPos = -1;
    /**
     * Start and end x in view coordinates; equal values, such as the initial 0 and 0, mean the
     * width fraction is used instead.
     */
    private int[] clickAreaHorizontalRange;
    private boolean multiSelectMode;
    /**
     * Raw screen position of the last down, written in place, so it must not be set to null.
     */
    private PointF touchPoint;
    private SlideMultiSelectRecyclerView.OnSlideChildChangeListener onSlideChildChangeListener;
    private long touchTime;

    public final int[] getClickAreaHorizontalRange() {
        return this.clickAreaHorizontalRange;
    }

    public final void setClickAreaHorizontalRange(int[] value) {
        this.clickAreaHorizontalRange = value;
    }

    public final boolean getMultiSelectMode() {
        return this.multiSelectMode;
    }

    public final void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    public final PointF getTouchPoint() {
        return this.touchPoint;
    }

    public final void setTouchPoint(PointF touchPoint) {
        this.touchPoint = touchPoint;
    }

    public final SlideMultiSelectRecyclerView.OnSlideChildChangeListener getOnSlideChildChangeListener() {
        return this.onSlideChildChangeListener;
    }

    public final void setOnSlideChildChangeListener(SlideMultiSelectRecyclerView.OnSlideChildChangeListener onSlideChildChangeListener) {
        this.onSlideChildChangeListener = onSlideChildChangeListener;
    }

    public final long getTouchTime() {
        return this.touchTime;
    }

    public final void setTouchTime(long touchTime) {
        this.touchTime = touchTime;
    }

    public final long getChangeCheckStateTime() {
        return this.changeCheckStateTime;
    }

    public final void setChangeCheckStateTime(long changeCheckStateTime) {
        this.changeCheckStateTime = changeCheckStateTime;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean suscess;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            suscess = this.judgeTouchCheckBoxArea(ev);
            if (this.multiSelectMode) {
                this.canScroll = !suscess;
            } else {
                this.canScroll = true;
            }

            this.touchTime = System.currentTimeMillis();
            this.touchPoint.x = ev.getRawX();
            this.touchPoint.y = ev.getRawY();
            this.lastTouchItemPos = -1;
            // When scrolling is locked, the down is consumed here and never reaches RecyclerView;
            // later events still go through super.
            return this.canScroll ? super.dispatchTouchEvent(ev) : true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean suscess;
        // Action 2 is ACTION_MOVE and 1 is ACTION_UP.
        if (2 == e.getAction()) {
            if (!this.canScroll) {
                // A move that leaves the checkbox area returns false, but scrolling stays locked
                // until the next down.
                suscess = this.judgeTouchCheckBoxArea(e);
                if (!suscess) {
                    return false;
                }

                View view = this.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    int pos = this.getChildAdapterPosition(view);
                    // A row is reported only when the finger enters it; dragging over rows 3, 3, 4
                    // reports 3 and then 4.
                    if (this.lastTouchItemPos != pos) {
                        this.lastTouchItemPos = pos;
                        this.changeCheckStateTime = System.currentTimeMillis();
                        if (this.onSlideChildChangeListener != null) {
                            this.onSlideChildChangeListener.onSlideChange(this.lastTouchItemPos);
                        }
                    }
                }
            }
        } else if (1 == e.getAction() && !this.canScroll) {
            // A release counts as a tap only within 300 ms of the down, with exactly zero raw
            // movement, and at least 100 ms after the last report, so a row that a drag just
            // reported is not also clicked.
            suscess = System.currentTimeMillis() - this.touchTime < 300L;
            if (suscess) {
                float distX = Math.abs(this.touchPoint.x -  e.getRawX());
                float distY = Math.abs(this.touchPoint.y -  e.getRawY());
                float touchMove = (float) Math.sqrt((double) ((distX * distX) + (distY * distY)));
                long touchFrequency = System.currentTimeMillis() - this.changeCheckStateTime;
                View touchChild = this.findChildViewUnder(e.getX(), e.getY());
                if (touchChild != null && touchMove == 0.0F && touchFrequency >= 100L) {
                    int pos = this.getChildAdapterPosition(touchChild);
                    this.changeCheckStateTime = System.currentTimeMillis();
                    if (this.onSlideChildChangeListener != null) {
                        this.onSlideChildChangeListener.onClickChange(pos);
                    }
                }
            }
        }

        // RecyclerView still handles every event, even after the callbacks run.
        return super.onTouchEvent(e);
    }

    public SlideMultiSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clickAreaHorizontalRange = new int[2];
        this.touchPoint = new PointF();
        this.setFastScrollEnabled(false);
        // Vertical scrolling is allowed only while canScroll is true.
        this.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return SlideMultiSelectRecyclerView.this.canScroll;
            }
        });
    }


    // 判断触摸点是否落在复选框区域内
    private boolean judgeTouchCheckBoxArea(MotionEvent ev) {
        // A row under the finger that has no view with id R.id.kz never counts; with no row under
        // the finger, the test goes on. The default test compares raw screen x with the width
        // fraction, while an explicit range checks view x inclusively, so the range {0, 200}
        // accepts x from 0 through 200.
        View view = this.findChildViewUnder(ev.getX(), ev.getY());
        if (view != null && (CheckBox) view.findViewById(R.id.kz) == null) {
            return false;
        }
        boolean suscess = ev.getRawX() <= (float) this.getWidth() * TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO;
        if (this.clickAreaHorizontalRange[0] != this.clickAreaHorizontalRange[1]) {
            return ev.getX() >= (float) this.clickAreaHorizontalRange[0] && ev.getX() <= (float) this.clickAreaHorizontalRange[1];
        }
        return suscess;
    }

    public interface OnSlideChildChangeListener {
        void onClickChange(int position);

        void onSlideChange(int position);
    }
}
