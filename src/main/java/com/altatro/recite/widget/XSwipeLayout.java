/*
 * Lets the user drag this layout's content to the left by scrolling the layout itself, which
 * reveals the last child placed just past the right edge. onTouchEvent records the down point,
 * waits for the tripled touch slop, checks on the first drag move that the gesture is mostly
 * horizontal, then follows the finger. On any action other than down or move, settleSwipe picks a
 * target from velocity and distance and animateScroll steps the Scroller every 16 ms. A swipe that
 * reaches full width calls the remove listener and resets the scroll 300 ms later, and isAnimating
 * blocks touches and child input until the animation ends.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class XSwipeLayout extends FrameLayout {
    private boolean canSwipe = true;
    private boolean checkDirection;
    private boolean isAnimating;
    private boolean isDragging;
    private float lastX;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    private SwipeRemoveListener removeListener;
    private Scroller scroller;
    private float startX;
    private float startY;
    private int touchSlop;
    private VelocityTracker velocityTracker;

    public interface SwipeRemoveListener {
        void onRemove(XSwipeLayout xSwipeLayout);
    }

    public XSwipeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scroller = new Scroller(context, new LinearInterpolator());
        this.velocityTracker = VelocityTracker.obtain();
        // Fixed at 3000 pixels per second, not scaled by screen density as the maximum is.
        this.minFlingVelocity = 3000;
        this.maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // Tripling the system slop makes small jitters stay taps rather than drags.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    // Starts dragging once the finger has moved beyond the touch slop in either direction.
    private boolean updateDragState(MotionEvent motionEvent) {
        if (!this.isDragging) {
            if (!(Math.abs(motionEvent.getY() - this.startY) > this.touchSlop) && !(Math.abs(motionEvent.getX() - this.startX) > this.touchSlop)) {
                return false;
            }
            this.isDragging = true;
            this.lastX = motionEvent.getX();
        }
        return true;
    }

    // Either completes the swipe to the full width or scrolls back to the start.
    private void settleSwipe() {
        this.isAnimating = true;
        // Units of 1000 give pixels per second, capped at the system maximum fling velocity.
        this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
        float xVelocity = this.velocityTracker.getXVelocity();
        float yVelocity = this.velocityTracker.getYVelocity();
        this.velocityTracker.clear();
        // Returns to zero when the gesture was mostly vertical, or when under half the width was
        // revealed without a fast leftward fling. Example: width 1000, scrollX 300, xVelocity
        // -4000, yVelocity 500 gives 4000 > 1000 and a fast leftward fling, so the swipe
        // completes; with xVelocity -2000 it springs back.
        if (Math.abs(xVelocity) <= Math.abs(2.0f * yVelocity) || (Math.abs(getScrollX()) < getMeasuredWidth() / 2 && (Math.abs(xVelocity) <= this.minFlingVelocity || xVelocity >= 0.0f))) {
            this.scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        } else {
            // The distance width minus scrollX makes the scroll end exactly at the measured width.
            this.scroller.startScroll(getScrollX(), 0, (int) (getMeasuredWidth() - getScrollX()), 0, 300);
        }
        animateScroll();
    }

    private void animateScroll() {
        if (this.scroller.computeScrollOffset()) {
            scrollTo(this.scroller.getCurrX(), 0);
            if (this.scroller.isFinished()) {
                SwipeRemoveListener swipeRemoveListener = this.removeListener;
                // Only a completed swipe, which ends with a positive scroll, reports a removal.
                if (swipeRemoveListener != null && getScrollX() > 0) {
                    this.removeListener.onRemove(this);
                }
                if (getScrollX() > 0) {
                    // The scroll is reset after a pause so the view shows its content again once
                    // the removal has been handled.
                    postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            XSwipeLayout.this.isAnimating = false;
                            XSwipeLayout.this.setScrollX(0);
                        }
                    }, 300L);
                } else {
                    this.isAnimating = false;
                }
            }
            // Schedules the next frame about 16 ms later; a call that finds the Scroller finished
            // clears isAnimating.
            postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    XSwipeLayout.this.animateScroll();
                }
            }, 16L);
            return;
        }
        this.isAnimating = false;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Taking every event during the animation keeps children from reacting to touches
        // mid-swipe.
        if (this.isAnimating) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    // The last child is laid out just past the right edge, so it is revealed by swiping left.
    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Needs at least one child; with none, getChildAt returns null and the layout call throws.
        View childAt = getChildAt(getChildCount() - 1);
        childAt.layout(getMeasuredWidth(), 0, childAt.getMeasuredWidth() + getMeasuredWidth(), getMeasuredHeight());
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.canSwipe) {
            return super.onTouchEvent(motionEvent);
        }
        if (this.isAnimating) {
            // Swallows touches during the animation and keeps the parent from taking them.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        this.velocityTracker.addMovement(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; up, cancel and every other action settle
        // the swipe.
        if (actionMasked != 0) {
            if (actionMasked != 2) {
                settleSwipe();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            } else if (updateDragState(motionEvent)) {
                if (this.checkDirection) {
                    this.checkDirection = false;
                    // Horizontal travel must be at least three times vertical travel; for example,
                    // dx 30 and dy 20 gives 30 < 60, so the gesture goes back to the parent.
                    if (Math.abs(motionEvent.getX() - this.startX) < Math.abs(motionEvent.getY() - this.startY) * 3.0f) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                }
                float x2 = motionEvent.getX() - this.lastX;
                if (x2 < 0.0f || getScrollX() > 0) {
                    if (getScrollX() - x2 > 0.0f) {
                        scrollBy((int) (-x2), 0);
                    } else {
                        scrollTo(0, 0);
                    }
                }
                // A disabled view still consumes touches in super.onTouchEvent but performs no
                // click, so a drag never ends as a click.
                setEnabled(false);
                this.lastX = motionEvent.getX();
            }
        } else {
            this.checkDirection = true;
            this.isDragging = false;
            this.lastX = motionEvent.getX();
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
            setEnabled(true);
            // Claims the gesture from the parent until the direction check or the release hands it
            // back.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        super.onTouchEvent(motionEvent);
        return true;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public void setOnRemoveListener(SwipeRemoveListener swipeRemoveListener) {
        this.removeListener = swipeRemoveListener;
    }
}
