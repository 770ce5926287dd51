/*
 * Lets a scrolling edit text inside a scrolling parent pass a drag to the parent once the text
 * cannot scroll further that way. The decision is made once per gesture, on the first move after
 * down, and released on up or cancel; setCustomTouchEvent(false) turns all of this off.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollableEditText extends AppCompatEditText {
    private float startY;
    private boolean customTouchEvent = true;
    /**
     * Action of the previous event; it marks the first move after a down, the only move that
     * decides.
     */
    private int lastAction = -1;

    public ScrollableEditText(Context context) {
        this(context, null);
    }

    public ScrollableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ScrollableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCustomTouchEvent(boolean customTouchEvent) {
        this.customTouchEvent = customTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!customTouchEvent) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startY = ev.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    // Dragging down (y growing) while already at the top, or up while at the
                    // bottom, means the text cannot follow, e.g. a downward drag with
                    // canScrollVertically(-1) false lets the parent intercept.
                    boolean isScrollToTopOrBottom =
                            ev.getY() - startY > 0 && !canScrollVertically(-1)
                                    || ev.getY() - startY < 0 && !canScrollVertically(1);
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(!isScrollToTopOrBottom);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            default:
                break;
        }
        // Recording every action means later moves skip the decision, so the parent keeps whatever
        // was chosen on the first move.
        lastAction = ev.getAction();
        return super.dispatchTouchEvent(ev);
    }
}
