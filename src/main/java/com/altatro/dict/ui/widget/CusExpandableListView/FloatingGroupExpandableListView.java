/*
 * After the list draws its own rows, draws a copy of the header of the expanded group that owns
 * the first visible row, pinned at the list's top. The next group's header pushes it up as that
 * header arrives. dispatchDraw records the pinned group's position, view and offset.
 * dispatchTouchEvent reads that state to decide whether a gesture belongs to the pinned header,
 * and turns a release on it into a group click. setAdapter clears the state, because a header view
 * from the old adapter can't be reused.
 */
package com.altatro.dict.ui.widget.CusExpandableListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/** An ExpandableListView that keeps the header of the group at its top drawn there while the group's children scroll. */
public class FloatingGroupExpandableListView extends ExpandableListView {

    /**
     * Called at the end of each draw that pins a header, with that header view and how far it has
     * been pushed up (0 when not pushed).
     */
    public interface OnScrollFloatingGroupListener {
        void onScrollFloatingGroupListener(View floatingGroupView, int scrollY);
    }

    private ExpandableListAdapter adapter;
    private OnScrollFloatingGroupListener scrollFloatingGroupListener;
    private OnScrollListener scrollListener;
    private View floatingGroupView;
    /**
     * -1 means no header is pinned, and touch handling then leaves every gesture to the list.
     */
    private int floatingGroupPosition = -1;
    /**
     * Zero or negative: how many pixels the next group's header pushes the pinned one up.
     */
    private int floatingGroupOffset;
    /**
     * Set on ACTION_DOWN and kept until UP or CANCEL, so every event of one gesture goes to the
     * same place.
     */
    private boolean floatingGroupTouched;

    public FloatingGroupExpandableListView(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        floatingGroupView = null;
        floatingGroupPosition = -1;
    }

    /** The listener hears the list's later scrolls; unlike AbsListView's, it isn't called at once when set. */
    @Override
    public void setOnScrollListener(final OnScrollListener listener) {
        // Cleared before the super call, so the onScroll that AbsListView makes while the listener
        // is being set fails the identity check in the wrapper; the field is set again once super
        // returns.
        scrollListener = null;
        super.setOnScrollListener(listener == null ? null : new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                listener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener == listener) {
                    listener.onScroll(view, first, visible, total);
                }
            }
        });
        scrollListener = listener;
    }

    public void setOnScrollFloatingGroupListener(OnScrollFloatingGroupListener listener) {
        scrollFloatingGroupListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The group of the first visible flat row, or -1 when there is no adapter or no rows.
        int group = adapter == null || getChildCount() == 0 ? -1 : getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        // Nothing is pinned when that group is collapsed, or when the first row is the group's own
        // header and it still sits at or below the top padding, since the real header is then in
        // view.
        if (group < 0 || !isGroupExpanded(group)
                || (getPackedPositionType(getExpandableListPosition(getFirstVisiblePosition())) == PACKED_POSITION_TYPE_GROUP && getChildAt(0).getTop() >= getPaddingTop())) {
            floatingGroupPosition = -1;
            return;
        }
        // The cached view goes back to the adapter as convertView only for the same group; for any
        // other group the adapter supplies a view itself.
        floatingGroupView = adapter.getGroupView(group, true, group == floatingGroupPosition ? floatingGroupView : null, this);
        floatingGroupPosition = group;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Measured at exactly the list's inner width and any height, then laid out at 0,0; the
        // canvas translation below puts it in place.
        floatingGroupView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = floatingGroupView.getMeasuredHeight();
        floatingGroupView.layout(0, 0, width, height);
        // the next group's header pushes the floating one up
        floatingGroupOffset = 0;
        // nextFlat is the next group's header as an index into the visible children, or -1 when
        // this is the last group.
        int nextFlat = group + 1 < adapter.getGroupCount() ? getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition() : -1;
        if (nextFlat >= 0 && nextFlat < getChildCount()) {
            // Example: a header 50 high, top padding 0 and the next header's top at 30 give min(0,
            // 30 - 0 - 50) = -20, so the pinned header is drawn 20px higher; from a top of 50
            // onwards it stays at 0.
            floatingGroupOffset = Math.min(0, getChildAt(nextFlat).getTop() - getPaddingTop() - height);
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + floatingGroupOffset);
        floatingGroupView.draw(canvas);
        canvas.restore();
        if (scrollFloatingGroupListener != null) {
            // The push is passed as a positive distance.
            scrollFloatingGroupListener.onScrollFloatingGroupListener(floatingGroupView, -floatingGroupOffset);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only y is tested: the pinned area runs from the top down to the top padding plus the
        // offset plus the header's height.
        boolean onFloatingGroup = floatingGroupPosition >= 0 && floatingGroupView != null
                && ev.getY() < getPaddingTop() + floatingGroupOffset + floatingGroupView.getHeight();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            floatingGroupTouched = onFloatingGroup;
        }
        // A gesture that began elsewhere goes to the list as usual, even if it moves onto the
        // header.
        if (!floatingGroupTouched) {
            return super.dispatchTouchEvent(ev);
        }
        // A click fires only if the finger is still over the header when it lifts; dragging off
        // first drops the click.
        if (ev.getAction() == MotionEvent.ACTION_UP && onFloatingGroup) {
            int group = floatingGroupPosition;
            // Reports the header's flat position and group id the way a tap on a real group header
            // would, then moves the selection to that group.
            performItemClick(floatingGroupView, getFlatListPosition(getPackedPositionForGroup(group)), adapter.getGroupId(group));
            setSelectedGroup(group);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            floatingGroupTouched = false;
        }
        // Each event of a gesture that began on the header is consumed, so the rows underneath
        // never get it.
        return true;
    }
}
