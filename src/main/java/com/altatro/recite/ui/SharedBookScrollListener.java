/*
 * Scroll listener that holds the shared-book detail activity; RecyclerView calls
 * onScrollStateChanged when its scroll state changes and onScrolled with the dx and dy offsets,
 * both native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SharedBookScrollListener extends RecyclerView.OnScrollListener {

    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(200);
    }

    SharedBookScrollListener(SharedBookDetailActivity sharedBookDetailActivity) {
        super();
        this.activity = sharedBookDetailActivity;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
