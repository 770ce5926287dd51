/*
 * Lets a row be dragged left to reveal its last child, which is laid out just past the right edge,
 * and settles the row open or closed when the finger lifts. onTouchEvent turns finger movement
 * into a horizontal scroll clamped between 0 and maxSlideX, while a VelocityTracker records the
 * gesture. On ACTION_UP, startScroll picks the end state from fling speed or from how far the drag
 * went. update then steps the Scroller by reposting itself every 16 ms and reports the final state
 * through OnDelBtnShowingCallback. While isAnimating is set, the layout swallows all touches.
 */
package com.altatro.dict.ui.widget;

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

import decoder.XorDecoder;

/**
 * 滑动删除的layout
 */
public class SlideLayout extends FrameLayout {
    /**
     * True from ACTION_DOWN until the first move past the slop, so the horizontal-versus-vertical
     * decision is made once per gesture.
     */
    private boolean mTag;
    private Scroller mScroll;
    private float downX;
    private int maxVelocity;
    private int minVelocity;
    private VelocityTracker mTracker;
    private float oldX;
    private int touchSlop;
    /**
     * Furthest scroll offset, set in onLayout from the last child's width; while it is 0 every
     * drag is clamped back to 0, so the row cannot open.
     */
    private int maxSlideX;
    private boolean isSlopChecked;
    private OnDelBtnShowingCallback btnShowingCallback;
    private int deleteBtnWidth;
    private boolean slideOverHalf = false;
    private float downY;
    /**
     * Set when a settle animation starts and cleared by update once the Scroller is done; both
     * touch handlers consume events while it is true.
     */
    private boolean isAnimating;
    private boolean canSwipe = true;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroll = new Scroller(context, new LinearInterpolator());
        mTracker = VelocityTracker.obtain();
        minVelocity = 3000;
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // Triple the system slop, so a gesture must move noticeably before it counts as a drag.
        touchSlop = 3 * ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns false until the finger has moved more than touchSlop on either axis from the down
     * point. On the first pass it resets oldX to the current x, so the scroll starts from here
     * instead of jumping by the slop distance.
     */
    private boolean canMove(MotionEvent event) {
        if (!this.isSlopChecked) {
            if ((Math.abs(event.getY() - this.downY) > this.touchSlop) || (Math.abs(event.getX() - this.downX) > this.touchSlop)) {
                this.isSlopChecked = true;
                this.oldX = event.getX();
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A fling faster than 2000 px/s to the left opens the row, one to the right closes it, and
     * anything slower falls back to slideOverHalf. For example, released at scrollX 70 with
     * maxSlideX 120 and no fast fling: 70 >= 60, so the row animates the remaining 50 px open over
     * 300 ms.
     */
    private void startScroll() {
        this.isAnimating = true;
        this.mTracker.computeCurrentVelocity(1000, this.maxVelocity);
        final boolean flingLeft = (this.mTracker.getXVelocity() < 0.0F) && (Math.abs(this.mTracker.getXVelocity()) > 2000.0F);
        final boolean flingRight = (this.mTracker.getXVelocity() > 0.0F) && (Math.abs(this.mTracker.getXVelocity()) > 2000.0F);
        this.mTracker.clear();
        boolean deleteBtnShow = false;
        if (flingLeft) {
            deleteBtnShow = true;
        } else if (flingRight) {
            deleteBtnShow = false;
        } else {
            deleteBtnShow = this.slideOverHalf;
        }
        if (deleteBtnShow) {
            this.mScroll.startScroll(getScrollX(), 0, this.maxSlideX - getScrollX(), 0, 300);
        } else {
            this.mScroll.startScroll(getScrollX(), 0, 0 - getScrollX(), 0, 300);
        }

        // update takes the hidden flag, which is the inverse of the chosen state.
        this.update(!deleteBtnShow);
    }


    /**
     * @param deleteBtnHide 删除按钮是否被隐藏
     */
    private void update(final boolean deleteBtnHide) {
        // Each call advances the Scroller one step and scrolls to its current x, then reposts
        // itself; the chain ends when computeScrollOffset returns false, which also clears
        // isAnimating. On the step where the scroll finishes, the callback gets the new state. If
        // the row is still scrolled while closing, scrollX is forced to 0 after 300 ms.
        if (mScroll.computeScrollOffset()) {
            scrollTo(mScroll.getCurrX(), 0);
            if (mScroll.isFinished()) {
                if (this.btnShowingCallback != null) {
                    this.btnShowingCallback.onChange(!deleteBtnHide);
                }
                if (getScrollX() > 0) {
                    if (deleteBtnHide) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isAnimating = false;
                                setScrollX(0);
                            }
                        }, 300);
                    }
                } else {
                    isAnimating = false;
                }
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    SlideLayout.this.update(deleteBtnHide);
                }
            }, 16);
        } else {
            isAnimating = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While settling, touches are taken from the children, so a tap cannot reach the row or
        // its button mid-animation.
        if (isAnimating) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After the normal layout, the last child is moved to start at the right edge, outside the
        // visible area, so it only shows when the row is scrolled left.
        View localView = getChildAt(-1 + getChildCount());
        localView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + localView.getMeasuredWidth(), getMeasuredHeight());
        int measuredWidth = localView.getMeasuredWidth();

        // Only when that child's tag equals the value XorDecoder returns here does its width
        // become the slide limit; otherwise maxSlideX keeps its previous value.
        if (localView.getTag().equals(XorDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.deleteBtnWidth = measuredWidth;
            this.maxSlideX = measuredWidth;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.canSwipe) {
            return super.onTouchEvent(event);
        }
        if (this.isAnimating) {
            // The parent is barred from intercepting, so a scrolling list cannot steal a gesture
            // that arrives mid-animation.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        this.mTracker.addMovement(event);

        switch (event.getActionMasked()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:


                this.slideOverHalf = false;
                this.mTag = true;
                this.isSlopChecked = false;
                this.oldX = event.getX();
                this.downX = event.getX();
                this.downY = event.getY();
                this.mTracker.clear();
                this.mTracker.addMovement(event);
                setEnabled(true);
                // Keeps the parent from intercepting until the direction of the first real move is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canMove(event)) {
                    break;
                }
                // 首次移动时，纵向滑动交给父控件处理
                if (this.mTag) {

                    this.mTag = false;
                    // Horizontal travel under three times the vertical travel counts as vertical;
                    // for example dx 20 and dy 10 gives 20 < 30.
                    if (Math.abs(event.getX() - this.downX) < 3 * Math.abs(event.getY() - this.downY)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                }

                float dx = event.getX() - this.oldX;
                // 向左滑动过快时减速
                if (dx < 0 && Math.abs(dx) > 30) {
                    dx = dx / 3;
                }

                // Only a leftward drag, or any drag while already open, scrolls; a rightward drag
                // from closed does nothing. Subtracting dx gives the new offset, kept within
                // 0..maxSlideX: with maxSlideX 120, scrollX 110 and dx -20, the step is cut to 10.
                if ((dx < 0) || (getScrollX() > 0)) {
                    if ((getScrollX() - dx) <= 0) {
                        scrollTo(0, 0);
                    } else if ((getScrollX() > maxSlideX) && (dx < 0)) {
                        scrollTo(maxSlideX, 0);
                    } else {
                        scrollBy((getScrollX() - dx > maxSlideX) ? (maxSlideX - getScrollX()) : ((int) -dx), 0);
                    }
                }
                this.setEnabled(false);
                this.oldX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Integer division: a maxSlideX of 121 gives a threshold of 60.
                this.slideOverHalf = (getScrollX() >= this.maxSlideX / 2);
                startScroll();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;

        }
        // FrameLayout still sees every event, but the gesture is always reported as consumed.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 删除按钮是否应该显示
     */
    public void resetDelBtn(boolean needShow) {
        if (needShow) {
            // A zero duration makes the first update call jump straight to the target and fire the
            // callback at once.
            mScroll.startScroll(getScrollX(), 0, this.maxSlideX - getScrollX(), 0, 0);
        } else {
            mScroll.startScroll(getScrollX(), 0, 0 - getScrollX(), 0, 0);
        }
        this.update(!needShow);
    }

    /**
     * deleteBtn恢复到初始状态
     */
    public void restoreDeleteBtnHide() {
        // Animated close over 300 ms, following the same update path as closing after a drag.
        this.mScroll.startScroll(this.getScrollX(), 0, -this.getScrollX(), 0, 300);
        this.update(true);
    }

    /**
     * 是否可以滑动
     */
    public void setCanSwipe(boolean canSwipe) {
        // When false, onTouchEvent hands every event to FrameLayout and the row never scrolls.
        this.canSwipe = canSwipe;
    }

    /**
     * set the callback function to the layout
     * used as :item.setOnDelBtnShowingCallback(...)
     */
    public void setOnDelBtnShowingCallback(OnDelBtnShowingCallback callback) {
        this.btnShowingCallback = callback;
    }

    /**
     * the callback interface that need to set to the class
     */
    public interface OnDelBtnShowingCallback {

        void onChange(boolean showing);
    }

}
