/*
 * onInterceptTouchEvent takes from the list a press within grabWidth of the start edge that lands
 * on a row, and records the row, its view and the press point. onTouchEvent then moves that view
 * with the finger. On release it reports either a removal or a move to the row under the finger,
 * and a cancel just puts the row back. endDrag clears the offsets and the drag state in each of
 * these cases.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A list whose rows can be dragged by their start edge: moved up or down, a row is dropped at the place where the
 * finger is lifted; pulled sideways over half the width, it is removed.
 */
public class TouchInterceptor extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    /**
     * A 48dp band at the start edge (the left, or the right in RTL) where a press starts a drag.
     */
    private final int grabWidth;
    private DropListener dropListener;
    private RemoveListener removeListener;
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private float downX;
    private float downY;

    public TouchInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
        grabWidth = (int) (48 * getResources().getDisplayMetrics().density);
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag can only start while at least one listener is set.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && (dropListener != null || removeListener != null)) {
            boolean onGrabber = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? ev.getX() > getWidth() - grabWidth : ev.getX() < grabWidth;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // A press on the band over a row: intercepting it sends the rest of this gesture to
            // onTouchEvent instead of to the row.
            if (onGrabber && position != INVALID_POSITION) {
                dragPosition = position;
                // The child index is the row position minus the first visible position, because
                // children exist only for the visible rows.
                dragView = getChildAt(position - getFirstVisiblePosition());
                downX = ev.getX();
                downY = ev.getY();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No drag in progress, so the list scrolls and handles clicks as usual.
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    dragView.setTranslationX(ev.getX() - downX);
                    dragView.setTranslationY(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Read before endDrag, which resets dragPosition; the offsets are cleared before
                // either listener runs.
                int from = dragPosition;
                endDrag();
                // A removal wins over a drop when the finger moved sideways more than half the
                // list's width: in a 1080px list, 600px away removes the row and 500px does not.
                if (removeListener != null && Math.abs(ev.getX() - downX) > getWidth() / 2f) {
                    removeListener.remove(from);
                } else if (dropListener != null) {
                    // The target is the row at the list's horizontal middle, at the finger's
                    // height.
                    int to = pointToPosition(getWidth() / 2, (int) ev.getY());
                    if (to == INVALID_POSITION) {
                        // No row there: above the list means the first visible row, and any other
                        // miss, such as below the last row, means the last visible row.
                        to = ev.getY() < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
                    }
                    // Dropping a row back on itself reports nothing.
                    if (to != from && to != INVALID_POSITION) {
                        dropListener.drop(from, to);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
        }
        // Every event of a drag is consumed, the press included.
        return true;
    }

    private void endDrag() {
        if (dragView != null) {
            dragView.setTranslationX(0);
            dragView.setTranslationY(0);
        }
        dragView = null;
        dragPosition = INVALID_POSITION;
    }
}
