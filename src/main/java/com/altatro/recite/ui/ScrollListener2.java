/*
 * Listens to the scrolling of a RecyclerView in a SharedBookDetailActivity; both the scroll-state
 * and the scrolled callbacks are native. NativeUtil.classes3Ini0 runs once, when the class is
 * initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener2 extends RecyclerView.OnScrollListener {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(321);
    }

    ScrollListener2(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(final RecyclerView recyclerView, final int n);

    @Override
    public native void onScrolled(final RecyclerView recyclerView, final int n, final int n2);
}
