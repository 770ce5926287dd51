/*
 * A RecyclerView that stops its parent from intercepting touches while a gesture is steep enough.
 * Steepness is the ratio of vertical to horizontal travel since the finger went down. The start
 * point is stored on ACTION_DOWN and compared on each move. The threshold comes from a styleable
 * float attribute, defaults to 0.2 and can be changed at runtime.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public final class VerticalScrollRecyclerView extends RecyclerView {
    /**
     * Threshold for vertical travel divided by horizontal travel. A lower value lets more slanted
     * gestures stay with this list.
     */
    private float verticalFactor = 0.2f;

    private float startX;
    private float startY;

    public VerticalScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalScrollRecyclerView(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.altatro.R.styleable.uz);
        verticalFactor = ta.getFloat(com.altatro.R.styleable.uz_vz, 0.2f);
        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = ev.getX();
                startY = ev.getY();
                // The gesture is claimed at once on down so the parent cannot take it before the
                // first move is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float signedX = startX - ev.getX();
                float distanceX = Math.abs(signedX);
                float distanceY = Math.abs(startY - ev.getY());
                // With a factor of 0.2, moving 50 px across and 5 px down gives 0.1, so the parent
                // may intercept; 20 px down gives 0.4 and the list keeps the gesture. A purely
                // vertical move divides by zero into infinity and keeps it. No movement at all
                // gives NaN, the comparison is false, and the parent may intercept.
                float scale = distanceY / distanceX;
                if (scale >= verticalFactor) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // On lift, intercept permission is handed back so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            default:
                break;
        }

        // The event always reaches RecyclerView's own handling; this method only changes what the
        // parent may do.
        return super.dispatchTouchEvent(ev);
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final void setVerticalFactor(float verticalFactor) {
        this.verticalFactor = verticalFactor;
    }

    public final float getVerticalFactor() {
        return this.verticalFactor;
    }
}
