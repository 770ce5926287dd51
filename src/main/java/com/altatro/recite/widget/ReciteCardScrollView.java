/*
 * A vertical ScrollView that shares drags with the view two levels up its parent chain. At each
 * touch-down it lets that grandparent intercept again and records the start point. On a move that
 * is more vertical than horizontal, it blocks interception only while its content can still scroll
 * in the drag direction. As a nested scrolling parent it accepts vertical nested scrolls only
 * while it can scroll either way, and it then takes the whole dy of each pre-scroll for itself.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.core.view.NestedScrollingParent;

public class ReciteCardScrollView extends ScrollView implements NestedScrollingParent {

    /**
     * Touch-down point in view pixels, truncated to int; ACTION_MOVE compares against it to judge
     * the drag direction.
     */
    private int touchDownY = 0;
    private int touchDownX = 0;

    public ReciteCardScrollView(@NonNull Context context) {
        super(context);
    }

    public ReciteCardScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReciteCardScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the grandparent from intercepting vertical drags while this view can still scroll that way.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset at every down, so a block set during the previous gesture never carries
                // into the next one.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                touchDownY = (int) ev.getY();
                touchDownX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean canUpScroll = canScrollVertically(-1);
                boolean canDownScroll = canScrollVertically(1);
                if (canDownScroll || canUpScroll) {
                    int moveY = (int) ev.getY();
                    int moveX = (int) ev.getX();
                    // Only drags more vertical than horizontal count; e.g. from (100,100) to
                    // (110,140) the dy of 40 beats the dx of 10.
                    if (Math.abs(moveY - touchDownY) > Math.abs(moveX - touchDownX)) {
                        // Pulling down at the top or up at the bottom leaves interception allowed,
                        // so the grandparent can take over the gesture.
                        if (moveY > touchDownY && !canUpScroll || moveY < touchDownY && !canDownScroll) {
                            break;
                        }
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Consumes the whole vertical pre-scroll itself.
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        scrollBy(0, dy);
        // All of dy is reported consumed even when this view is at an edge, so the nested child
        // never scrolls by that amount itself.
        consumed[1] = dy;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean canUpScroll = canScrollVertically(-1);
        boolean canDownScroll = canScrollVertically(1);
        // Both tests must hold: content that cannot move either way, or a horizontal-only scroll,
        // is refused.
        return (canDownScroll || canUpScroll) && (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
