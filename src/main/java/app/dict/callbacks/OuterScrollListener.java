/*
 * RecyclerView scroll listener bound to an ActionHolder.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class OuterScrollListener extends RecyclerView.OnScrollListener {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(1315);
    }

    OuterScrollListener(ActionHolder ctx) {
        holder = ctx;
    }

    /**
     * newState is SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING.
     */
    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
    /**
     * dx and dy are pixel deltas since the previous callback. A positive dy means the list moved
     * toward its later items.
     */
    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
