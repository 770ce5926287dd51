/*
 * Acts as a draggable thumb positioned by its top margin inside a FrameLayout parent. Dragging
 * moves the thumb within the parent's height and reports its position as a fraction to a
 * ScrollChangeListener; setScrollChanged does the reverse mapping from a fraction to a margin
 * without calling the listener.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Scrollbar extends View {
    float lastY;
    ScrollChangeListener listener;

    public Scrollbar(Context context) {
        super(context);
    }

    public Scrollbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                startScroll(event);
                break;
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, which would shift
                // view-relative y values.
                lastY = (int) event.getRawY();
                break;
        }
        // Returning true for every event keeps the move events coming to this view after the down.
        return true;
    }

    private void startScroll(MotionEvent event) {
        int deltaY = (int) ((int) event.getRawY() - lastY);
        int targetTop = getTop() + deltaY;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.topMargin = targetTop;
        // The margin is clamped to the range from 0 to parentHeight minus the thumb height.
        if (targetTop < 0)
            params.topMargin = 0;
        int parentHeight = ((ViewGroup) getParent()).getHeight();
        // When the parent is not taller than the thumb there is no room to move, so nothing is
        // applied or reported and lastY stays as it was.
        if (parentHeight <= getHeight())
            return;
        if (params.topMargin > parentHeight - getHeight())
            params.topMargin = parentHeight - getHeight();
        setLayoutParams(params);
        if (listener != null) {
            // E.g. parent 1000 px, thumb 200 px, margin 400 gives 400 / 800 = 0.5.
            listener.onScrollChange(params.topMargin * 1.0 / (parentHeight - getHeight()));
        }
        lastY = (int) event.getRawY();
    }

    public void setListener(ScrollChangeListener listener) {
        this.listener = listener;
    }

    public interface ScrollChangeListener {
        void onScrollChange(double percent);
    }

    public void setScrollChanged(float dy) {
        // Treats dy as a fraction of the free travel, e.g. 0.5 with 800 px of travel gives a top
        // margin of 400.
        float percent = (((ViewGroup) getParent()).getHeight() - getHeight()) * dy;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.topMargin = (int) percent;
        setLayoutParams(layoutParams);
    }
}
