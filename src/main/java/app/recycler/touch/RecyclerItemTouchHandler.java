/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. Each event the
 * list passes to this listener goes to a gesture detector. The detector's inner listener finds the
 * child view under the touch point and hands that child's ViewHolder to the abstract callbacks a
 * subclass supplies.
 */
package app.recycler.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

/**
 * 重写此类 实现 RecyclerView 点击 和 长按事件
 */
public abstract class RecyclerItemTouchHandler implements RecyclerView.OnItemTouchListener {

    /**
     * The list whose children are hit-tested when a tap or long press is recognised; its context
     * also builds the detector.
     */
    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public abstract void onItemClicked(RecyclerView.ViewHolder holder);

    public abstract void onItemLongClicked(RecyclerView.ViewHolder holder);

    public RecyclerItemTouchHandler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new RecyclerGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Feeding the detector but returning false leaves the list and its children free to handle
        // scrolling, so taps are observed without being consumed.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // A press on empty space between or after the items finds no child, so no callback
            // fires.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                onItemLongClicked(holder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The tap is located by the up event's coordinates, so a finger that lifts over a
            // different item reports that item.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                onItemClicked(holder);
            }
            return true;
        }
    }
}
