/*
 * Lays items out linearly and attaches a PageSnapHelper built on o0ooOOo, whose findSnapView
 * decides the current item. Each scroll records its requested delta in scrollDelta. That value
 * sets the direction reported to PageListener when a child view is attached and when scrolling
 * turns idle. The attach-state listener is registered in onAttachedToWindow, and
 * setPreferredOffset gives the snap helper a positive duration for its snapping scroller.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0ooOOo;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private RecyclerView recyclerView;
    private ViewPagerLayoutManager.PageListener pageListener;
    private int preferredOffset = 0;
    /**
     * Distance of the most recent scrollHorizontallyBy or scrollVerticallyBy request; its sign
     * gives the direction, and it starts at 0.
     */
    private int scrollDelta;
    private ViewPagerLayoutManager.PageSnapHelper snapHelper;
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener=new RecyclerView.OnChildAttachStateChangeListener(){

        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (ViewPagerLayoutManager.this.pageListener!=null) {
                // A zero delta counts as forward, so views attached before any scroll are reported
                // with true.
                if (ViewPagerLayoutManager.this.scrollDelta>=0) {
                    ViewPagerLayoutManager.this.pageListener.onPageAttached(true,ViewPagerLayoutManager.this.getPosition(view));
                } else {
                    ViewPagerLayoutManager.this.pageListener.onPageAttached(false,ViewPagerLayoutManager.this.getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A detach is reported only when getChildCount returns 1 at the time of the callback.
            if (ViewPagerLayoutManager.this.pageListener!=null && ViewPagerLayoutManager.this.getChildCount()==1) {
                ViewPagerLayoutManager.this.pageListener.onPageDetached(view);
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        createSnapHelper();
    }

    public ViewPagerLayoutManager(Context context) {
        super(context);
        createSnapHelper();
    }

    private void createSnapHelper() {
        this.snapHelper = new ViewPagerLayoutManager.PageSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper keeps the RecyclerView for building its scroller.
        this.snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        // Removing before adding keeps a second attach from registering the listener twice.
        this.recyclerView.removeOnChildAttachStateChangeListener(this.childAttachListener);
        this.recyclerView.addOnChildAttachStateChangeListener(this.childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    public int getCurrentPosition() {
        // Returns 0 when there is no snap view, as with an empty list, which looks the same as
        // position 0.
        View itemView = this.snapHelper.findSnapView(this);
        return itemView == null ? 0 : this.getPosition(itemView);
    }

    /**
     * Non-positive offsets are ignored. The helper is created with offset 0, so until this is
     * called, snapping uses the superclass scroller.
     */
    public void setPreferredOffset(int offset) {
        if (offset > 0) {
            this.preferredOffset = offset;
            this.snapHelper.setOffset(offset);
        }

    }

    public void setPageListener(ViewPagerLayoutManager.PageListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        View itemView;
        switch (state) {
            // State 0 is RecyclerView's idle state and the only one that reports to the listener.
            case 0:
                itemView = this.snapHelper.findSnapView(this);
                if (itemView != null) {
                    int changedPosition = this.getPosition(itemView);
                    if (this.pageListener != null && getChildCount() >= 1) {
                        // isForward needs a strictly positive last delta, unlike attach, where 0
                        // counts as forward. The third argument is true only at the last item, for
                        // example position 4 of 5 items.
                        this.pageListener.onPageSettled(changedPosition, scrollDelta > 0, changedPosition != this.getItemCount()-1 ? false : true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                itemView = this.snapHelper.findSnapView(this);
                if (itemView != null) {
                    this.getPosition(itemView);
                    return;
                }
                return;
            case 2:
                itemView = this.snapHelper.findSnapView(this);
                if (itemView != null) {
                    this.getPosition(itemView);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested dx, not the distance the superclass actually consumes.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Called with the page that is current when scrolling stops, with each attached item view and
     * its scroll direction, and with a detached view when one child remains.
     */
    public interface PageListener {
        void onPageSettled(int position, boolean isForward, boolean hasNext);

        void onPageAttached(boolean forward, int position);

        void onPageDetached(View detachView);
    }

    private class PageSnapHelper extends o0ooOOo {
        private RecyclerView recyclerView;
        private int offset;

        /**
         * Copies preferredOffset, which is still 0 when the outer constructor creates the helper.
         */
        private PageSnapHelper() {
            this.offset = ViewPagerLayoutManager.this.preferredOffset;
        }

        @Override
        public void attachToRecyclerView(RecyclerView recyclerView1) throws IllegalStateException {
            this.recyclerView = recyclerView1;
            super.attachToRecyclerView(recyclerView1);
        }

        // With a positive offset, snapping uses a scroller whose duration is the offset.
        @Override
        protected RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
            if (this.offset <= 0) {
                return super.createScroller(layoutManager);
            } else {
                // No scroller is made if the layout manager cannot give a scroll vector or the
                // helper is not yet attached; LinearLayoutManager does provide scroll vectors.
                return !(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) ? null : (this.recyclerView != null ? new LinearSmoothScroller(this.recyclerView.getContext()) {
                    @Override
                    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                        // Once the target view is laid out, the remaining snap distance from
                        // calculateDistanceToFinalSnap is scrolled in offset milliseconds with a
                        // decelerating curve, so an offset of 300 settles in 300 ms. A zero
                        // distance leaves the action unchanged.
                        RecyclerView.LayoutManager lm = PageSnapHelper.this.recyclerView.getLayoutManager();
                        if (lm != null) {
                            int[] out = PageSnapHelper.this.calculateDistanceToFinalSnap(lm, targetView);
                            int dx = out[0];
                            int dy = out[1];
                            if (dx != 0 || dy != 0) {
                                action.update(dx, dy, PageSnapHelper.this.offset, mDecelerateInterpolator);
                            }

                        }
                    }
                } : null);
            }

        }

        /**
         * Ignores non-positive values, so offset never drops back to 0 once set.
         */
        void setOffset(int offset) {
            if (offset > 0) {
                this.offset = offset;
            }
        }
    }
}
