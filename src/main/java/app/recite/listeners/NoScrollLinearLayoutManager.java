/*
 * A LinearLayoutManager that also holds a ParentPageHolder and overrides canScrollVertically
 * natively. RecyclerView consults that method before scrolling vertically.
 */
package app.recite.listeners;

import android.content.Context;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

class NoScrollLinearLayoutManager extends LinearLayoutManager {
    static {
        NativeUtil.classes3Ini0(44);
    }

    final ParentPageHolder fragment;

    NoScrollLinearLayoutManager(final ParentPageHolder fragment, final Context context, final int orientation, final boolean reverseLayout) {
        // Java requires super to come first. Orientation and reverseLayout reach
        // LinearLayoutManager unchanged.
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    @Override
    public native boolean canScrollVertically();
}
