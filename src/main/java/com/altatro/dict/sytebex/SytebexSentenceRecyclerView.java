/*
 * Extends RecyclerView with an optional mode that decides which view owns a drag, and gives smooth
 * scrolls a short fixed duration. When horizontal paging is enabled, a touch down stops the parent
 * from intercepting. The first move past the touch slop hands the gesture back to the parent only
 * if it is mostly horizontal. Every event still reaches the normal RecyclerView handling. Smooth
 * scrolls requested through the two shorter overloads run for 120 ms.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SytebexSentenceRecyclerView extends RecyclerView {

    private final int touchSlop;
    private boolean dragging;
    private boolean horizontalPageEnabled;
    private float touchDownX;
    private float touchDownY;

    @JvmOverloads
    public SytebexSentenceRecyclerView(@NonNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public SytebexSentenceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public SytebexSentenceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // With paging off, the parent's intercept flag is left untouched.
        if (!horizontalPageEnabled) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                dragging = false;
                ViewParent downParent = getParent();
                if (downParent != null) {
                    // Claims the gesture up front so the parent cannot take it before its
                    // direction is known.
                    downParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float deltaX = Math.abs(ev.getX() - touchDownX);
                    float deltaY = Math.abs(ev.getY() - touchDownY);
                    if (Math.max(deltaX, deltaY) > touchSlop) {
                        dragging = true;
                        // The move counts as horizontal only when it is over three times the
                        // vertical distance: a move of 30 px by 8 px releases the parent (30 >
                        // 24), while 20 px by 10 px keeps the gesture here.
                        if (deltaX > deltaY * 3f) {
                            ViewParent moveParent = getParent();
                            if (moveParent != null) {
                                moveParent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending or cancelling the gesture lifts the block, so the parent can intercept
                // the next one normally.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null, getScrollDuration());
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        smoothScrollBy(dx, dy, interpolator, getScrollDuration());
    }

    public final void setHorizontalPageEnabled(boolean enabled) {
        horizontalPageEnabled = enabled;
    }

    public final boolean isHorizontalPageEnabled() {
        return horizontalPageEnabled;
    }

    private int getScrollDuration() {
        return 120;
    }
}
