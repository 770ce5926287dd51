/*
 * Watches a RecyclerView for SharedBookDetailActivity; both scroll callbacks are native and reach
 * the activity through the stored field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SharedBookDetailActivity$SharedBookScrollListener extends RecyclerView.OnScrollListener {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(293);
    }

    SharedBookDetailActivity$SharedBookScrollListener(final SharedBookDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
